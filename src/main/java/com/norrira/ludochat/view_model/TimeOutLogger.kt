/*
 * A singleton string supplier that returns a fixed marker message for a timeout callback.
 */
package com.norrira.ludochat.view_model

object TimeOutLogger : () -> String {
    override fun invoke(): String {
        return "==> onTimeOut call"
    }
}
