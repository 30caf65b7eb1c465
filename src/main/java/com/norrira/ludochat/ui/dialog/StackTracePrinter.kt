/*
 * Wraps a throwable as a no-argument function that prints its stack trace when called.
 */
package com.norrira.ludochat.ui.dialog

class StackTracePrinter(
    val throwable: Throwable
) : () -> Unit {
    override fun invoke() {
        throwable.printStackTrace()
    }
}
