package com.norrira.ludochat.manager

/**
 * Implements () -> Unit so it can be passed as a plain callback.
 */
internal class StackTracePrinter(private val throwable: Throwable) : () -> Unit {
    fun printTrace() {
        throwable.printStackTrace()
    }

    override fun invoke() {
        printTrace()
    }
}
