package com.norrira.ludochat.ui.dialog

/**
 * Deferred action that prints the captured throwable's stack trace to standard error.
 */
internal class StackTracePrinter(private val e: Throwable) : () -> Unit {
    override fun invoke() = e.printStackTrace()
}
