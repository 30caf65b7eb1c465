/*
 * Returns one fixed key that is not tied to any user id.
 */
package com.norrira.ludochat.storage.sp

object RoomSpShopInitVersion2 : () -> String {
    override fun invoke(): String {
        return "shopInitVersion"
    }
}
