/*
 * Wraps a throwable as a no-argument function that prints its stack trace when invoked.
 */
package com.norrira.ludochat.utils

class StackTracePrinter(val throwable: Throwable) : () -> Unit {
    fun printStack() {
        throwable.printStackTrace()
    }

    /**
     * Prints the same trace that printStack prints.
     */
    fun printError() {
        throwable.printStackTrace()
    }

    override fun invoke() {
        printStack()
    }
}
