/*
 * Wraps a throwable as a callback that prints its stack trace when run.
 */
package com.norrira.ludochat.manager

internal class PrintStackTraceAction(private val throwable: Throwable) : () -> Unit {
    override fun invoke() = throwable.printStackTrace()
}
