/*
 * Supplies a constant key, with no user id appended, on every call.
 */
package com.norrira.ludochat.storage.sp

object RoomSpShopInitVersionTime2 : () -> String {
    override fun invoke(): String {
        return "shopInitVersionTime"
    }
}
