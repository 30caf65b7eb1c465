package com.norrira.ludochat

/**
 * Implementing () -> Unit lets this be passed as a no-argument action, as runInRelease takes.
 */
internal class StackTracePrinter( val error: Throwable) : () -> Unit {
    fun printError() {
        error.printStackTrace()
    }
    override fun invoke() = printError()
}
