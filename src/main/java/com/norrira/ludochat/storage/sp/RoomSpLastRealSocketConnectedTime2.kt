/*
 * Returns the same literal key on every call, independent of any user.
 */
package com.norrira.ludochat.storage.sp

object RoomSpLastRealSocketConnectedTime2 : () -> String {
    override fun invoke(): String {
        return "isReallastRealSocketConnectedTimeSocketConnected"
    }
}
