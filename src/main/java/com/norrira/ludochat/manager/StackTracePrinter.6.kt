package com.norrira.ludochat.manager

/**
 * Being a () -> Unit, an instance can be passed as a plain callback.
 */
class StackTracePrinter(
    private val throwable: Throwable
) : () -> Unit {

    fun logStackTrace() {
        throwable.printStackTrace()
    }

    override fun invoke() {
        logStackTrace()
    }

}
