package com.norrira.ludochat

/**
 * 打印异常堆栈的函数对象，交给 runInRelease 执行
 */
class StackTracePrinter(private val throwable: Throwable) : () -> Unit {
    fun printStackTrace() = throwable.printStackTrace()
    /**
     * Implementing () -> Unit lets this be passed to runInRelease as the block.
     */
    override fun invoke() = printStackTrace()
}
