package com.norrira.ludochat

/**
 * A no-arg function, so the trace prints only when invoked.
 */
class StackTracePrinter(val e: Throwable) : () -> Unit {
    fun printError() {
        e.printStackTrace()
    }

    override fun invoke() {
        printError()
    }
}
