/*
 * Wraps a throwable so that calling the object prints its stack trace.
 */
package com.norrira.ludochat.manager.component.roomres

/**
 * 打印异常堆栈
 */
class StackTracePrinter(private val throwable: Throwable) {
    fun printStack() {
        // Output goes to standard error.
        throwable.printStackTrace()
    }

    operator fun invoke() {
        printStack()
    }
}
