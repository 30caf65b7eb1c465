package com.norrira.ludochat

/**
 * Defers the stack-trace print so runInRelease decides whether it runs.
 */
internal class StackTracePrinter(private val throwable: Throwable) : () -> Unit {
    override fun invoke() = throwable.printStackTrace()
}
