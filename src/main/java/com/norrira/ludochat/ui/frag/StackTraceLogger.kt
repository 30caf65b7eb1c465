/*
 * Wraps a throwable as a no-argument function that prints its stack trace.
 */
package com.norrira.ludochat.ui.frag

internal class StackTraceLogger(private val e: Throwable) : () -> Unit {
    override fun invoke() {
        logStackTrace()
    }

    private fun logStackTrace() {
        e.printStackTrace()
    }
}
