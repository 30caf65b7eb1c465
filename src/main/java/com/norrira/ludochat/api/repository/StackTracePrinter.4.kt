package com.norrira.ludochat.api.repository

/**
 * Lets a stack trace print be passed wherever () -> Unit is expected.
 */
class StackTracePrinter(
    private val throwable: Throwable,
) : () -> Unit {
    override fun invoke() {
        throwable.printStackTrace()
    }
}
