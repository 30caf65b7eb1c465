package com.norrira.ludochat.ui.dialog

/**
 * Function object for runInRelease that prints the captured throwable's stack trace.
 */
internal class StackTracePrinter(private val e: Throwable) : () -> Unit {
    override fun invoke() {
        e.printStackTrace()
    }
}
