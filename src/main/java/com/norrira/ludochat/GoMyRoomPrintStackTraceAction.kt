/*
 * Wraps a throwable as a callable that prints its stack trace.
 */
package com.norrira.ludochat

class GoMyRoomPrintStackTraceAction(val throwable: Throwable) :
    () -> Unit {
    fun printStack() {
        throwable.printStackTrace()
    }

    override fun invoke() {
        printStack()
    }
}
