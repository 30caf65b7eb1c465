/*
 * Plain function object, usable as a () -> Unit callback, that prints the held throwable's stack.
 */
package com.norrira.ludochat.view

/**
 * 调用时打印所持异常的堆栈。
 */
class ExceptionPrinter(private val exception: Throwable) : () -> Unit {
    override fun invoke() {
        exception.printStackTrace()
    }
}
