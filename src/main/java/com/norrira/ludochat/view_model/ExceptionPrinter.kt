/*
 * Wraps a throwable as a no-argument function that prints its stack trace.
 */
package com.norrira.ludochat.view_model

class ExceptionPrinter(private  val e: Throwable) : () -> Unit {

    fun printStack() = run {
        e.printStackTrace()
    }

    override fun invoke() {
        printStack()
    }
}
