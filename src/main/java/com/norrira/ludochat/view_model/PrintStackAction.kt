/*
 * Wraps a throwable as a callable that prints its stack trace.
 */
package com.norrira.ludochat.view_model

class PrintStackAction(
    private val throwable: Throwable
) : () -> Unit {
    override fun invoke() {
        throwable.printStackTrace()
    }
}
