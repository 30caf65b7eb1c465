package com.norrira.ludochat.view_model

/**
 * Printing is deferred until invoked, so the caller decides whether it runs.
 */
class StackTraceLogger(private val throwable: Throwable) : () -> Unit {
    override fun invoke() {
        logStackTrace()
    }

    private fun logStackTrace() {
        throwable.printStackTrace()
    }
}
