package com.norrira.ludochat.view_model

/**
 * A function value, so printing the stack trace can be handed to runInRelease.
 */
internal class PrintStackTraceTask(val error: Throwable) : () -> Unit {
    fun logStackTrace() {
        error.printStackTrace()
    }

    override fun invoke() {
        logStackTrace()
    }
}
