package com.norrira.ludochat.ui.dialog

/**
 * A function object, so the trace prints only when invoked.
 */
class StackTracePrinter(private val error: Throwable) : () -> Unit {
    override fun invoke() {
        error.printStackTrace()
    }
}
