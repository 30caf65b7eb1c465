package com.norrira.ludochat.view_model

/**
 * 打印异常堆栈的任务.
 */
class PrintStackTraceTask(
    private val error: Throwable,
) : () -> Unit {

    /**
     * Being a function lets the task be handed to runInRelease.
     */
    override fun invoke() {
        printStackTrace()
    }

    fun printStackTrace() {
        error.printStackTrace()
    }
}
