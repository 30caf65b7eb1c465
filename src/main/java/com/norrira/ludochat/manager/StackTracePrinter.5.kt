package com.norrira.ludochat.manager

/**
 * Wraps the stack trace print as a function value for runInRelease.
 */
class StackTracePrinter(
    private val throwable: Throwable
) : () -> Unit {

    override fun invoke() {
        printTrace()
    }

    fun printTrace() {
        throwable.printStackTrace()
    }

}
