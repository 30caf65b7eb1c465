package com.norrira.ludochat

/**
 * Deferred action that prints the captured throwable's stack trace when invoked.
 */
class StackTracePrinter(private val e: Throwable) : () -> Unit {
    override fun invoke() {
        e.printStackTrace()
    }
}
