/*
 * Wraps a Throwable as a no-argument function that prints its stack trace.
 */
package com.norrira.ludochat.roomchat.dispatch

internal class ExceptionPrinter(private val throwable: Throwable) : () -> Unit {
    fun printStack() {
        throwable.printStackTrace()
    }

    override fun invoke() {
        printStack()
    }
}
