package com.norrira.ludochat.view_model

/**
 * Prints the stack trace only when invoked, not when constructed.
 */
internal class PrintStackTraceTask(
    private val error: Throwable,
) : () -> Unit {
    override fun invoke() {
        error.printStackTrace()
    }
}
