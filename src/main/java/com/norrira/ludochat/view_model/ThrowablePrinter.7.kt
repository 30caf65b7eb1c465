package com.norrira.ludochat.view_model

/**
 * Defers printing the stack trace until invoked, such as by runInRelease.
 */
internal class ThrowablePrinter(
    private val throwable: Throwable,
) : () -> Unit {
    override fun invoke() {
        throwable.printStackTrace()
    }
}
