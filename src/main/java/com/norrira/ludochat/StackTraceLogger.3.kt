package com.norrira.ludochat

/**
 * Wraps one throwable and prints its stack trace to standard error.
 */
class StackTraceLogger(private val throwable: Throwable) {

    // 打印异常堆栈
    fun logStackTrace() {
        throwable.printStackTrace()
    }
}
