/*
 * A singleton string supplier that returns a fixed marker message for a failure callback.
 */
package com.norrira.ludochat.view_model

object FailLogger : () -> String {
    override fun invoke(): String {
        return "==> onFail call"
    }
}
