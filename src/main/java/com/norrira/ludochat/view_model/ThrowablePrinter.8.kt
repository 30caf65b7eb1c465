package com.norrira.ludochat.view_model

/**
 * Wraps the throwable as a no-argument function for runInRelease; it prints only when invoked.
 */
internal class ThrowablePrinter(private val throwable: Throwable) : kotlin.jvm.functions.Function0<Unit> {

    override fun invoke() {
        throwable.printError()
    }

    private fun Throwable.printError() {
        this.printStackTrace()
    }
}
