package com.norrira.ludochat.view_model

/**
 * Passed as a callable; invoking it prints the wrapped stack trace.
 */
class PrintStackTraceTask(val throwable: Throwable) : () -> Unit {
    override fun invoke() {
        printStack()
    }

    fun printStack() {
        throwable.printStackTrace()
    }
}
