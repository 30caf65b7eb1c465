package com.norrira.ludochat

/**
 * Lets a stack trace be printed either by invoking this as a function or by calling logStackTrace.
 */
class StackTracePrinter(private val throwable: Throwable) : () -> Unit {
    override fun invoke() {
        logStackTrace()
    }

    fun logStackTrace() {
        throwable.printStackTrace()
    }
}
