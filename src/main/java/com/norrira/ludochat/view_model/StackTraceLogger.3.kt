package com.norrira.ludochat.view_model

// 打印异常堆栈
internal class StackTraceLogger(private val throwable: Throwable) : () -> Unit {
    override fun invoke() {
        throwable.printStackTrace()
    }
}
