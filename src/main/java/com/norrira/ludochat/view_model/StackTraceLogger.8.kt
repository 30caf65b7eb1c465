package com.norrira.ludochat.view_model

/**
 * A function object, so it can be passed where a () -> Unit is expected.
 */
class StackTraceLogger(val e: Throwable) : () -> Unit {
    fun logStackTrace() {
        e.printStackTrace()
    }

    override fun invoke() {
        logStackTrace()
    }
}
