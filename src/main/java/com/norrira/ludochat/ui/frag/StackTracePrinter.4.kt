package com.norrira.ludochat.ui.frag

/**
 * Defers printing the stack trace until this function object is invoked.
 */
internal class StackTracePrinter(private val throwable: Throwable) : () -> Unit {
    override fun invoke() = throwable.printStackTrace()
}
