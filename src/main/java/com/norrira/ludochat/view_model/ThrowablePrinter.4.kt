package com.norrira.ludochat.view_model

/**
 * Callable that prints the captured throwable's stack trace on each invocation.
 */
class ThrowablePrinter(
    private val throwable: Throwable,
) : () -> Unit {
    override fun invoke() {
        throwable.printStackTrace()
    }
}
