package com.norrira.ludochat.view_model

/**
 * Wraps the throwable so runInRelease decides whether its stack trace is printed.
 */
internal class PrintStackTraceTask(
    private val throwable: Throwable,
) : Function0<Unit> {
    override fun invoke() {
        throwable.printStackTrace()
    }
}
