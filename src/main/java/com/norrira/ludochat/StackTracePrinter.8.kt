package com.norrira.ludochat

/**
 * Lets printing a stack trace be passed as a () -> Unit callback.
 */
private class StackTracePrinter(private val throwable: Throwable) : () -> Unit {
    override fun invoke() {
        throwable.printStackTrace()
    }
}
