package com.norrira.ludochat.view_model

// Prints the stack trace of a caught throwable when invoked.
class PrintStackTask(private val throwable: Throwable) : () -> Unit {
    fun printStack() = throwable.printStackTrace()
    /**
     * Being a () -> Unit lets runInRelease run it directly.
     */
    override fun invoke() = printStack()
}
