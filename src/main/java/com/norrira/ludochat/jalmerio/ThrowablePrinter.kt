/*
 * Wraps a throwable as a callable that prints its stack trace.
 */
package com.norrira.ludochat.jalmerio

class ThrowablePrinter(val throwable: Throwable) : () -> Unit {
    override fun invoke() {
        printStack()
    }

    fun printStack() {
        throwable.printStackTrace()
    }
}
