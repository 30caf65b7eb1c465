package com.norrira.ludochat.view_model

/**
 * Wraps a throwable as a no-argument function that prints its stack trace when called.
 */
class ThrowablePrinter(private val throwable: Throwable) : () -> Unit {
    override fun invoke() {
        throwable.printStackTrace()
    }
}
