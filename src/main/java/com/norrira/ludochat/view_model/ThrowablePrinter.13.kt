package com.norrira.ludochat.view_model

/**
 * As a () -> Unit it can be passed wherever a no-argument callback is expected. Calling it prints
 * the stack trace.
 */
class ThrowablePrinter(private val throwable: Throwable) : () -> Unit {
    fun printError() {
        throwable.printStackTrace()
    }

    override fun invoke() {
        printError()
    }
}
