/*
 * A function object that prints the held throwable's stack trace when invoked.
 */
package com.norrira.ludochat.manager

class ThrowablePrinter(private val throwable: Throwable) : () -> Unit {
    override operator fun invoke() {
        logStackTrace()
    }

    private fun logStackTrace() {
        throwable.printStackTrace()
    }
}
