/*
 * Wraps a throwable as a no-argument action that prints its stack trace.
 */
package com.norrira.ludochat.ui.dialog

class PrintErrorAction(private val error: Throwable) : () -> Unit {
    override fun invoke() {
        error.printStackTrace()
    }
}
