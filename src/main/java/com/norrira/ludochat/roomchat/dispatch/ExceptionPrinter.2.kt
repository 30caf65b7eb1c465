package com.norrira.ludochat.roomchat.dispatch

/**
 * Prints the stored throwable's stack trace when invoked as a no-argument function.
 */
internal class ExceptionPrinter(private val t: Throwable) : () -> Unit {
    override fun invoke() {
        t.printStackTrace()
    }
}
