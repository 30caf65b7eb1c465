package com.norrira.ludochat.ui.dialog

/**
 * Wraps a throwable as a no-argument callback for runInRelease.
 */
class PrintStackTraceTask(val throwable: Throwable) : () -> Unit{
    override fun invoke() {
        throwable.printStackTrace()
    }
}
