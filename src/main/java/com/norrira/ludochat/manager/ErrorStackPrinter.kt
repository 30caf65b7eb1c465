/*
 * Wraps a throwable as a no-argument function printing its stack trace.
 */
package com.norrira.ludochat.manager

/** Prints the stack trace of a caught throwable. */
internal class ErrorStackPrinter(
    private val throwable: Throwable,
) : () -> Unit {
    override fun invoke() {
        throwable.printStackTrace()
    }
}
