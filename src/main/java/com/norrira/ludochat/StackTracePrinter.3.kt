package com.norrira.ludochat

/**
 * Being a () -> Unit, it can be passed to runInRelease.
 */
class StackTracePrinter(private val throwable: Throwable) : () -> Unit {
    fun printStackTrace() {
        throwable.printStackTrace()
    }

    override fun invoke() {
        printStackTrace()
    }
}
