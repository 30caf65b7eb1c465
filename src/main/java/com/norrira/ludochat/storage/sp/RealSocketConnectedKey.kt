/*
 * Returns the fixed key "isRealSocketConnected", which does not vary by account.
 */
package com.norrira.ludochat.storage.sp

object RealSocketConnectedKey : () -> String {

    override fun invoke(): String = "isRealSocketConnected"
}
