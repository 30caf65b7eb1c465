package com.norrira.ludochat.ui.frag

/**
 * Printing happens only when invoked, not when built.
 */
class StackTracePrinter(private val throwable: Throwable) : () -> Unit {
    override operator fun invoke() {
        throwable.printStackTrace()
    }
}
