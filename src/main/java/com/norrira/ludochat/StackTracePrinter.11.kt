package com.norrira.ludochat

/**
 * Lets printing a throwable's stack trace be passed as a plain () -> Unit.
 */
class StackTracePrinter(private val throwable: Throwable) : () -> Unit {
    override fun invoke() {
        throwable.printStackTrace()
    }
}
