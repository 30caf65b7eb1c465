/*
 * Returns the fixed key "isPreConnectSocketConnected", which does not vary by account.
 */
package com.norrira.ludochat.storage.sp

object PreConnectSocketConnectedKey : () -> String {

    override fun invoke(): String = "isPreConnectSocketConnected"
}
