package com.norrira.ludochat

/**
 * Wraps the stack trace print as a function value for runInRelease.
 */
class PrintStackTraceAction(private val throwable: Throwable) : () -> Unit {
    override fun invoke() {
        throwable.printStackTrace()
    }
}
