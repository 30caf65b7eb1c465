package com.norrira.ludochat.view_model

/**
 * Wraps printStackTrace as a function value, so the caller decides whether it runs.
 */
internal class PrintStackTraceTask(
    private val throwable: Throwable,
) : () -> Unit {
    override fun invoke() {
        throwable.printStackTrace()
    }
}
