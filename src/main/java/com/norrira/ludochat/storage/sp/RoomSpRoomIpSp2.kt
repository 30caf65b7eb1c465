/*
 * Returns a constant key, shared by every user, on each call.
 */
package com.norrira.ludochat.storage.sp

object RoomSpRoomIpSp2 : () -> String {
    override fun invoke(): String {
        return "roomIpSp"
    }
}
