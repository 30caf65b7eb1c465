/*
 * Returns the fixed key "catonSp", which does not vary by account.
 */
package com.norrira.ludochat.storage.sp

object CatonKey: () -> String {
    override fun invoke(): String = "catonSp"
}
