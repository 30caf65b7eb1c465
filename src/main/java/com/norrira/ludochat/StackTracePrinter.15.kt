package com.norrira.ludochat

/**
 * 打印异常堆栈，交给 [com.norrira.ludochat.ext_fun.runInRelease] 执行。
 */
internal class StackTracePrinter(private val e: Throwable) : () -> Unit {
    /**
     * The exception is kept until invoked, so printing waits for the caller.
     */
    override fun invoke() {
        e.printStackTrace()
    }
}
