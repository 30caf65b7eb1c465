/*
 * Prints the stack trace of the wrapped throwable when invoked as a function.
 */
package com.norrira.ludochat.view_model

class StackTracePrinterSecond(private val throwable: Throwable) : () -> Unit {
    override fun invoke() {
        throwable.printStackTrace()
    }
}
