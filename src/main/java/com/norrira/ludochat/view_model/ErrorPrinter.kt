/*
 * Wraps a throwable as a function that prints its stack trace.
 */
package com.norrira.ludochat.view_model

private class ErrorPrinter(private val error: Throwable) : () -> Unit {
    private fun printStack() {
        error.printStackTrace()
    }
    override fun invoke() {
        printStack()
    }
}
