package com.norrira.ludochat.view_model

/**
 * Implements () -> Unit so it can be passed to runInRelease as a block.
 */
internal class StackTraceLogger(private val throwable: Throwable) : () -> Unit {
    fun logStackTrace() {
        throwable.printStackTrace()
    }

    override fun invoke() {
        logStackTrace()
    }
}
