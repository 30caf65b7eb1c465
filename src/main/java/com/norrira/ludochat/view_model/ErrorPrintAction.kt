/*
 * Wraps a throwable as a no-argument function that prints its stack trace when invoked.
 */
package com.norrira.ludochat.view_model

internal class ErrorPrintAction(
    private val exception: Throwable,
) : () -> Unit {
    fun printStack() {
        exception.printStackTrace()
    }

    override fun invoke() {
        printStack()
    }
}
