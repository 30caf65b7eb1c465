package com.norrira.ludochat

/**
 * Wraps a throwable as a no-argument callback that runInRelease accepts.
 */
class ThrowablePrinter(val throwable: Throwable) : () -> Unit {
    override fun invoke() = printError()

    fun printError() {
        throwable.printStackTrace()
    }
}
