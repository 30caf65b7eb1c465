package com.norrira.ludochat.view_model

/**
 * Lets printing a stack trace be passed where a no-argument function is expected.
 */
internal class ThrowablePrinter(
    private val throwable: Throwable,
) : () -> Unit {
    override fun invoke() {
        throwable.printStackTrace()
    }
}
