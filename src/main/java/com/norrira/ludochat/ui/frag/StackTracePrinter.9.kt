package com.norrira.ludochat.ui.frag

/**
 * Wraps a throwable as a callback that prints its stack trace.
 */
internal class StackTracePrinter(private val throwable: Throwable) : () -> Unit {
    fun printStack() {
        throwable.printStackTrace()
    }

    override fun invoke() = printStack()
}
