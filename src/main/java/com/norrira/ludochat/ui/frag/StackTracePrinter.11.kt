package com.norrira.ludochat.ui.frag

/**
 * Is a () -> Unit, so it can be passed to runInRelease as a block.
 */
internal class StackTracePrinter(private val throwable: Throwable) : () -> Unit {
    fun printErrorTrace() {
        throwable.printStackTrace()
    }

    override fun invoke() {
        printErrorTrace()
    }
}
