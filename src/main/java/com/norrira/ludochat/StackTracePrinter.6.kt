package com.norrira.ludochat

/**
 * Callable as a function, so StackTracePrinter(e)() prints at once to standard error.
 */
class StackTracePrinter(private val error: Throwable) : () -> Unit {

    fun printError() {
        error.printStackTrace()
    }

    override fun invoke() {
        printError()
    }

}
