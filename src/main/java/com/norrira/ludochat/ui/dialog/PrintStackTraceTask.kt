/*
 * Wraps a throwable as a no-argument function that prints its stack trace when invoked.
 */
package com.norrira.ludochat.ui.dialog

private class PrintStackTraceTask(
    private val e: Throwable
) : Function0<Unit> {
    override fun invoke() {
        e.printStackTrace()
    }
}
