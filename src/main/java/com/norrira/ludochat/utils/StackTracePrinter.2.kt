package com.norrira.ludochat.utils

/**
 * Implementing () -> Unit lets an instance be passed wherever a no-argument function is expected.
 */
class StackTracePrinter(val error: Throwable) : () -> Unit {

    fun printError() {
        error.printStackTrace()
    }

    override fun invoke() {
        printError()
    }
}
