package com.norrira.ludochat.ext_fun

class StackTracePrinter(private val throwable: Throwable) : () -> Unit {

    fun logStackTrace() {
        throwable.printStackTrace()
    }

    /**
     * Calling this as a function prints the captured throwable's stack trace to standard error.
     */
    override fun invoke() {
        logStackTrace()
    }
}
