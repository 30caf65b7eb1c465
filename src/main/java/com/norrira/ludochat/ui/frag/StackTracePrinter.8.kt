package com.norrira.ludochat.ui.frag

/**
 * Deferred action for runInRelease; prints the captured stack trace when invoked.
 */
internal class StackTracePrinter(private val throwable: Throwable) : () -> Unit {
    override fun invoke() {
        throwable.printStackTrace()
    }
}
