package com.norrira.ludochat.view_model

/**
 * 调用时打印异常堆栈
 */
class StackTraceLogger(
    private val throwable: Throwable
) : () -> Unit {
    /**
     * Printing waits until invoked, so the caller decides whether it runs.
     */
    override fun invoke() = throwable.printStackTrace()
}
