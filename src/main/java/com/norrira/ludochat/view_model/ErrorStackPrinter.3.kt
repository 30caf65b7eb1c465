package com.norrira.ludochat.view_model

/**
 * A function value; invoking it prints the stack trace of e.
 */
class ErrorStackPrinter(
    val e: Throwable,

    ) : () -> Unit {
    fun printStack() {
        e.printStackTrace()
    }

    override fun invoke() {
        printStack()
    }

}
