package com.norrira.ludochat

/**
 * Lets a stack-trace print be passed around as a () -> Unit.
 */
class StackTracePrinter(private val throwable: Throwable) : () -> Unit {

    override fun invoke() {
        logStackTrace()
    }

    fun logStackTrace() {
        throwable.printStackTrace()
    }
}
