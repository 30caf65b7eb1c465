package com.norrira.ludochat.manager

/**
 * Prints the stack trace of [e] when invoked.
 */
class StackTraceLogger (private val e: Throwable): () -> Unit {


    fun logStackTrace() =
        e.printStackTrace()

    /**
     * Makes the logger usable wherever a () -> Unit is expected.
     */
    override fun invoke() {
        logStackTrace()
    }
}
