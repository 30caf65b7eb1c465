/*
 * Wraps a throwable as a no-argument function that prints its stack trace.
 */
package com.norrira.ludochat.ui.dialog

internal class StackTracePrinterTrace(private val e: Throwable) : () -> Unit {
    override fun invoke() = e.printStackTrace()
}
