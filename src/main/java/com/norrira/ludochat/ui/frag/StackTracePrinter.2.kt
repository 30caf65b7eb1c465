package com.norrira.ludochat.ui.frag

/**
 * A function object, so runInRelease can invoke the stack trace print.
 */
class StackTracePrinter(private val throwable: Throwable) : () -> Unit {
    fun printStackTrace() {
        throwable.printStackTrace()
    }

    override fun invoke() {
        printStackTrace()
    }
}
