/*
 * Supplies a constant key, shared across users, whenever the function is invoked.
 */
package com.norrira.ludochat.storage.sp

object RoomSpLastPreConnectSocketConnectedTime2 : () -> String {
    override fun invoke(): String {
        return "lastPreConnectSocketConnectedTime"
    }
}
