package com.norrira.ludochat.ui.frag

/**
 * Wraps a throwable so printing its stack trace can be passed as a block.
 */
class StackTracePrinter(val throwable: Throwable) : () -> Unit {
    fun printStack() = throwable.printStackTrace()
    override fun invoke() = printStack() // 满足 () -> Unit 的接口要求
}
