package com.norrira.ludochat.view_model

/** Prints a throwable's stack trace when invoked. */
internal class StackTraceLogger(private val throwable: Throwable) : () -> Unit {
    fun logStackTrace() {
        throwable.printStackTrace()
    }

    /**
     * Lets an instance be passed wherever a () -> Unit block is expected.
     */
    override operator fun invoke() {
        logStackTrace()
    }
}
