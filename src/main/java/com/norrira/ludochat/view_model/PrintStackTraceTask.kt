/*
 * Wraps a throwable as a callable that prints its stack trace.
 */
package com.norrira.ludochat.view_model

class PrintStackTraceTask(
    private val throwable: Throwable
) : () -> Unit {
    override fun invoke() {
        // Output goes to standard error.
        throwable.printStackTrace()
    }
}
