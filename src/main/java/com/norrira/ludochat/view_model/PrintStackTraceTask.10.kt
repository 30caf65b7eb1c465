package com.norrira.ludochat.view_model

/**
 * Stack-trace printing as a function object, so runInRelease can take it.
 */
class PrintStackTraceTask(private val throwable: Throwable) : () -> Unit {
    private fun printStackTrace() {
        throwable.printStackTrace()
    }
    override fun invoke() {
        printStackTrace()
    }
}
