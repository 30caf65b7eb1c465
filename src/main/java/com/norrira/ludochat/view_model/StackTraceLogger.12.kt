package com.norrira.ludochat.view_model

/**
 * Wraps the throwable as a () -> Unit so it can be passed as a function.
 */
class StackTraceLogger(
    private val t: Throwable,
) : () -> Unit {
    override fun invoke() {
        t.printStackTrace()
    }
}
