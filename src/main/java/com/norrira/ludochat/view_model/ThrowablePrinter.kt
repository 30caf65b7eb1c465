package com.norrira.ludochat.view_model

/**
 * Prints the trace only when invoked, so the caller decides whether it runs.
 */
class StackTraceLogger(
    private val throwable: Throwable,
) : () -> Unit {
    override fun invoke() {
        throwable.printStackTrace()
    }
}
