/*
 * Wraps a throwable as a callable that prints its stack trace.
 */
package com.norrira.ludochat.view_model

internal class ThrowablePrinter(val throwable: Throwable) : () -> Unit {
    override fun invoke() = throwable.printStackTrace()
}
