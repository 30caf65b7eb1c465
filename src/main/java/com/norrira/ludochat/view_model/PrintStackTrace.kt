/*
 * Wraps a throwable as a no-argument callback that prints its stack trace each time it is invoked.
 */
package com.norrira.ludochat.view_model

/**
 * Sugar for printStackTrace
 */
class PrintStackTrace(
    private val throwable: Throwable,
) : () -> Unit {
    override fun invoke() {
        throwable.printStackTrace()
    }
}
