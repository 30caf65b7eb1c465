package com.norrira.ludochat.view_model

/**
 * Wraps the stack-trace print as a () -> Unit for runInRelease.
 */
class ThrowablePrinter(val thr:Throwable) : () -> Unit {
    fun printStackTrace() {
        thr.printStackTrace()
    }

    override fun invoke() {
        printStackTrace()
    }
}
