package com.norrira.ludochat

/**
 * As a Function0, it serves as a no-argument callback that prints the trace.
 */
class StackTracePrinter(val throwable: Throwable) : Function0<Unit> {
    fun logStackTrace() {
        throwable.printStackTrace()
    }

    override fun invoke() {
        logStackTrace()
    }
}
