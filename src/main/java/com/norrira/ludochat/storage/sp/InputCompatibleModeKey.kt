/*
 * Returns the fixed key "inputCompatibleMode", which does not vary by account.
 */
package com.norrira.ludochat.storage.sp

object InputCompatibleModeKey : () -> String {

    override fun invoke(): String = "inputCompatibleMode"
}
