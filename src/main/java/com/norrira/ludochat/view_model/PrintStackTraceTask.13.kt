package com.norrira.ludochat.view_model

/**
 * Wraps the throwable as a no-argument function so it can be passed to runInRelease.
 */
class PrintStackTraceTask(private val e: Throwable) : () -> Unit {

    fun printError() {
        e.printStackTrace()
    }

    override fun invoke() {
        printError()
    }
}
