/*
 * Wraps a throwable as a () -> Unit that prints its stack trace.
 */
package com.norrira.ludochat.view_model

class StackTracePrinter(
    private val throwable: Throwable,
) : () -> Unit {
    override fun invoke() {
        throwable.printStackTrace()
    }
}
