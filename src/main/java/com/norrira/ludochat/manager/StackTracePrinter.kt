/*
 * Wraps a throwable as a no-argument function that prints its stack trace when invoked.
 */
package com.norrira.ludochat.manager

internal class StackTracePrinter(
    private val throwable: Throwable,
) : () -> Unit {
    override fun invoke() {
        throwable.printStackTrace()
    }
}
