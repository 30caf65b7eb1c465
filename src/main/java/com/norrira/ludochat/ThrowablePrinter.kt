/*
 * A no-argument function object that prints the held throwable's stack trace.
 */
package com.norrira.ludochat

class ThrowablePrinter(
    private val throwable: Throwable,
) : () -> Unit {
    override fun invoke() {
        throwable.printStackTrace()
    }
}
