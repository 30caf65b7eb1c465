package com.norrira.ludochat.api.repository

/**
 * Prints the stack trace of the captured [error] when invoked.
 */
internal class StackTracePrinter(private val error: Throwable) : () -> Unit {
    fun printStackTrace() = error.printStackTrace()

    fun printStack() {
        error.printStackTrace()
    }

    /**
     * This invoke satisfies () -> Unit, so instances pass as no-argument callbacks.
     */
    override operator fun invoke() {
        error.printStackTrace()
    }
}
