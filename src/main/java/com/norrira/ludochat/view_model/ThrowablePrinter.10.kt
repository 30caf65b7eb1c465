package com.norrira.ludochat.view_model

/**
 * Implements () -> Unit so it can be passed to runInRelease.
 */
internal class ThrowablePrinter(
    private val t: Throwable,
) : () -> Unit {
    override operator fun invoke() {
        printError()
    }

    fun printError() {
        t.printStackTrace()
    }
}
