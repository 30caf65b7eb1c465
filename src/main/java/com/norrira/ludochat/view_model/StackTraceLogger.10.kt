package com.norrira.ludochat.view_model

/**
 * The stack trace prints only when invoked, so this can be passed as a deferred action.
 */
internal class StackTraceLogger(private val throwable: Throwable) : () -> Unit {
    override fun invoke() {
        throwable.printStackTrace()
    }
}
