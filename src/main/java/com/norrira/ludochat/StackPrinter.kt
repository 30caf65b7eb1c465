/*
 * Wraps a throwable as a no-argument callable that prints its stack trace to standard error.
 */
package com.norrira.ludochat

class StackPrinter ( throwable: Throwable ) : () -> Unit {

    val throwable : Throwable = throwable

    fun printStack() {
        throwable.printStackTrace()
    }

    override fun invoke() {
        printStack()
    }

}
