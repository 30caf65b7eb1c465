/*
 * Wraps a throwable as a no-argument function that prints its stack trace.
 */
package com.norrira.ludochat.roomchat.dispatch

class StackTracePrinter(val throwable: Throwable) : () -> Unit {
    fun printStackTrace() = throwable.printStackTrace()

    override fun invoke() = printStackTrace()
}
