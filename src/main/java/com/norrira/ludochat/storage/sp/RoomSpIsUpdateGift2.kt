/*
 * Returns one fixed key, the same for every user and call.
 */
package com.norrira.ludochat.storage.sp

object RoomSpIsUpdateGift2 : () -> String {
    override fun invoke(): String {
        return "gift_update"
    }
}
