package com.norrira.ludochat.manager

/**
 * A lambda wrapper that captures a Throwable and prints its stack trace on invocation.
 */
class StackTracePrinter(val throwable: Throwable) : Function0<Unit> {

    /**
     * Prints this wrapper's [throwable] stack trace.
     */
    fun printError() {
        throwable.printStackTrace()
    }

    /** Delegates to [printError] when this lambda is invoked. */
    override fun invoke() {
        // Because of this, an instance can be passed as a () -> Unit callback and print later.
        printError()
    }
}
