package com.norrira.ludochat.api.repository

// Prints the stack trace of the given throwable when invoked.
class StackTracePrinter(private val throwable: Throwable) : () -> Unit {
    fun printStackTrace() = throwable.printStackTrace()
    /**
     * Function form lets it be passed where a () -> Unit is expected.
     */
    override fun invoke() = printStackTrace()
}
