package com.norrira.ludochat.view_model

internal class StackTraceLogger(
    private val throwable: Throwable,
) : () -> Unit {

    /**
     * Writes the trace to standard error when invoked.
     */
    override operator fun invoke() {
        throwable.printStackTrace()
    }
}
