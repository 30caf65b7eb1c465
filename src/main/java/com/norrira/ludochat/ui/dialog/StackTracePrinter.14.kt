package com.norrira.ludochat.ui.dialog

/**
 * Wraps a throwable as a () -> Unit that prints its stack trace.
 */
class StackTracePrinter(@JvmField val throwable: Throwable) : () -> Unit {
    fun printError() {
        throwable.printStackTrace()
    }

    override fun invoke() {
        printError()
    }
}
