package com.norrira.ludochat.ui.dialog

/**
 * Wraps a throwable as a no-argument callback that prints its stack trace.
 */
class StackTracePrinter(private val throwable: Throwable) : () -> Unit {
    override fun invoke() {
        throwable.printStackTrace()
    }
}
