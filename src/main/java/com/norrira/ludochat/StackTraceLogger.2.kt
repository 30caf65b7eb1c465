package com.norrira.ludochat

// 创建一个特殊的函数类型来封装 printStackTrace
class StackTraceLogger(private val throwable: Throwable): () -> Unit {
    fun logStackTrace() {
        throwable.printStackTrace()
    }
    // 实现 invoke 使得能够直接调用实例
    override operator fun invoke() {
        // Lets an instance be passed wherever a () -> Unit is expected.
        logStackTrace()
    }
}
