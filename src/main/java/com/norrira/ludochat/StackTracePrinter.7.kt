package com.norrira.ludochat

/**
 * Function object that prints the wrapped throwable's stack trace when invoked.
 */
class StackTracePrinter(
    private val throwable: Throwable
) : () -> Unit {

    fun printError() {
        throwable.printStackTrace()
    }

    override fun invoke() {
        printError()
    }
}
