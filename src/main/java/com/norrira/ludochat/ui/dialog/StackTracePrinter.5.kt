package com.norrira.ludochat.ui.dialog

/**
 * Wraps a throwable as a no-argument callback that prints its stack trace when invoked.
 */
private class StackTracePrinter(private val error: Throwable) : () -> Unit {
    override fun invoke() {
        error.printStackTrace()
    }
}
