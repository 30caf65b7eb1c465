/*
 * Returns one constant key that does not vary by user.
 */
package com.norrira.ludochat.storage.sp

object RoomSpIsUpdateVideoGift2 : () -> String {
    override fun invoke(): String {
        return "giftVideoUpdate"
    }
}
