package com.norrira.ludochat.manager

/**
 * Implements Function0 so it can be passed as a () -> Unit.
 */
class StackTracePrinter(val e: Throwable) : kotlin.jvm.functions.Function0<Unit> {
    fun printStack() {
        e.printStackTrace()
    }

    override fun invoke() {
        printStack()
    }

}
