package com.norrira.ludochat

/**
 * A no-argument function that prints the stack trace when invoked.
 */
internal class StackTracePrinter(private val throwable: Throwable) : () -> Unit {
    override operator fun invoke() {
        throwable.printStackTrace()
    }
}
