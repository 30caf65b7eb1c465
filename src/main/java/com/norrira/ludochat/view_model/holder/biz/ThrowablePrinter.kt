/*
 * Wraps a throwable as a callable that prints its stack trace.
 */
package com.norrira.ludochat.view_model.holder.biz

internal class ThrowablePrinter(val throwable: Throwable) : () -> Unit {
    fun logStackTrace() {
        throwable.printStackTrace()
    }

    override fun invoke() {
        logStackTrace()
    }
}
