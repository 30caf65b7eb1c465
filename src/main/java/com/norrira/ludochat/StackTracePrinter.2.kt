package com.norrira.ludochat

/**
 * Wraps a throwable as a () -> Unit so it can be handed to runInRelease and printed only when
 * invoked.
 */
internal class StackTracePrinter(val throwable: Throwable) : () -> Unit {
    fun printStackTrace() {
        throwable.printStackTrace()
    }

    override fun invoke() {
        printStackTrace()
    }
}
