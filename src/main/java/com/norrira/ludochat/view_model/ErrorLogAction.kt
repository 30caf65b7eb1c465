/*
 * Wraps a throwable so that invoking it as a `() -> Unit` prints its stack trace.
 */
package com.norrira.ludochat.view_model

/**
 * 把“当前异常的堆栈打印”包装成一个可调用的 `() -> Unit`。
 */
internal class ErrorLogAction(private val throwable: Throwable) : () -> Unit {
    override fun invoke() {
        printErrorStack()
    }

    fun printErrorStack() {
        throwable.printStackTrace()
    }
}
