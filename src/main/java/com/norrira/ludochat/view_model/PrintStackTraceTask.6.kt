package com.norrira.ludochat.view_model

/**
 * Being a () -> Unit lets it be passed to runInRelease as a task.
 */
class PrintStackTraceTask(val throwable: Throwable) : () -> Unit {

    fun printStackTrace() {
        throwable.printStackTrace()
    }

    override fun invoke() {
        printStackTrace()
    }
}
