package com.norrira.ludochat.manager

/**
 * Invoking it prints the captured throwable's stack trace.
 */
class StackTracePrinter(private val e: Throwable) : () -> Unit {
    override fun invoke() {
        printStack()
    }

    fun printStack() {
        e.printStackTrace()
    }
}
