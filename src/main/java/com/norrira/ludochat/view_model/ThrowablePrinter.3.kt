package com.norrira.ludochat.view_model

/**
 * Implements () -> Unit so an instance can be passed as a callback.
 */
internal class ThrowablePrinter(val throwable: Throwable) : () -> Unit {
    /** Prints the stack trace of the error. */
    fun printError() = throwable.printStackTrace()

    override fun invoke() = printError()
}
