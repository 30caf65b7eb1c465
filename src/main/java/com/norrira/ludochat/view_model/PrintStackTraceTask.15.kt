package com.norrira.ludochat.view_model

/**
 * A Function0 wrapper so stack-trace printing can be passed to runInRelease.
 */
class PrintStackTraceTask(private val error: Throwable) : Function0<Unit> {
    override operator fun invoke() = error.printStackTrace()
}
