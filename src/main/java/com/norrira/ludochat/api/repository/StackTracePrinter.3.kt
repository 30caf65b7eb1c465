package com.norrira.ludochat.api.repository

/** Prints the stack trace of the given throwable when invoked. */
class StackTracePrinter(
    private val throwable: Throwable
) : () -> Unit {
    /**
     * Lets the trace printing be passed as a plain function value.
     */
    override fun invoke() {
        throwable.printStackTrace()
    }
}
