/*
 * Wraps a throwable as a no-argument function that prints its stack trace.
 */
package com.norrira.ludochat.service

class StackTracePrinter(val throwable: Throwable) : () -> Unit {
    override fun invoke() {
        throwable.printStackTrace()
    }
}
