package com.norrira.ludochat.view_model

/**
 * A function object, so the stack-trace print can be handed to runInRelease.
 */
internal class PrintStackTraceTask(
    private val throwable: Throwable
) : () -> Unit {
    fun printStackTrace() = throwable.printStackTrace()

    override fun invoke() {
        printStackTrace()
    }
}
