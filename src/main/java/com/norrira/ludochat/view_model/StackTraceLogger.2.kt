package com.norrira.ludochat.view_model

/**
 * This is a function value so runInRelease can invoke it; invoking it prints the stack trace.
 */
internal class StackTraceLogger(private val throwable: Throwable) : () -> Unit {
    fun printStack() {
        throwable.printStackTrace()
    }

    override fun invoke() = printStack()
}
