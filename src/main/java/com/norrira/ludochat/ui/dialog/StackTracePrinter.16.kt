package com.norrira.ludochat.ui.dialog

/**
 * Being a () -> Unit lets runInRelease take it as a lambda.
 */
class StackTracePrinter(private val throwable: Throwable): () -> Unit {
    fun printStack() {
        throwable.printStackTrace()
    }
    override fun invoke() {
        printStack()
    }
}
