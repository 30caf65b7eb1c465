/*
 * Wraps a throwable as a no-argument function that prints its stack trace.
 */
package com.norrira.ludochat.ui.frag

class PrintStackTraceTask(private val throwable: Throwable) : () -> Unit {

    override fun invoke() {
        throwable.printStackTrace()
    }
}
