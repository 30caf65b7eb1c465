/*
 * Wraps a throwable as a callable function that prints its stack trace.
 */
package com.norrira.ludochat.ui.dialog.pchat

class SyncErrorStackPrinter(private val throwable: Throwable) : () -> Unit {
    fun logStackTrace() {
        throwable.printStackTrace()
    }

    override fun invoke() {
        logStackTrace()
    }
}
