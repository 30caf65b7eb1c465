/*
 * Wraps a throwable as a no-argument function; invoking it prints the stack trace.
 */
package com.norrira.ludochat.ui.frag

/**
 * 打印异常堆栈的动作
 */
class StackTracePrinter(private val e: Throwable) : () -> Unit {
    fun logStackTrace() {
        e.printStackTrace()
    }

    override fun invoke() {
        logStackTrace()
    }
}
