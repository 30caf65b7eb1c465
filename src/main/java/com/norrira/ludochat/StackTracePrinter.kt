/*
 * Implements the function type () -> Unit, so an instance can be passed as a callback.
 */
package com.norrira.ludochat

/**
 * 调用时打印 [throwable] 的堆栈
 */
class StackTracePrinter(val throwable: Throwable) : () -> Unit {

    override fun invoke() = printStackTrace()

    fun printStackTrace() {
        throwable.printStackTrace()
    }
}
