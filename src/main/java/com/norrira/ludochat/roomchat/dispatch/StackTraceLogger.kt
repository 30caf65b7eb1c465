/*
 * Wraps a throwable as a callable that prints its stack trace.
 */
package com.norrira.ludochat.roomchat.dispatch

class StackTraceLogger(private val throwable: Throwable) : () -> Unit {
    fun printError() {
        throwable.printStackTrace()
    }

    override fun invoke() {
        printError()
    }
}
