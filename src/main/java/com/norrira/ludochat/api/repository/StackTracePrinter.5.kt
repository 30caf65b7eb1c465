package com.norrira.ludochat.api.repository

/**
 * Implements Function0 so it can be passed where a () -> Unit is expected.
 */
internal class StackTracePrinter(private val throwable: Throwable) : Function0<Unit> {
    fun printStack() {
        throwable.printStackTrace()
    }

    override fun invoke() {
        printStack()
    }

}
