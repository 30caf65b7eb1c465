package com.norrira.ludochat.view_model

/**
 * Usable as a () -> Unit block, as runInRelease takes it.
 */
class StackTraceLogger(
    val throwable: Throwable,
) : () -> Unit {
    fun logStackTrace() {
        throwable.printStackTrace()
    }

    override fun invoke() {
        logStackTrace()
    }
}
