package com.norrira.ludochat.view_model

/**
 * Wraps the throwable as a function so runInRelease can call it.
 */
internal class PrintStackTraceTask(val e: Throwable) : () -> Unit {
    override fun invoke() = e.printStackTrace()
}
