/*
 * Wraps a throwable as a callable that prints its stack trace.
 */
package com.norrira.ludochat.view_model

internal class PrintErrorAction(private val error: Throwable) : () -> Unit {
    override fun invoke() {
        error.printStackTrace()
    }
}
