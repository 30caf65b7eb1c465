/*
 * Wraps a throwable as a no-argument function whose call prints its stack trace.
 */
package com.norrira.ludochat

internal class StackTraceLogger(private val throwable: Throwable) : Function0<Unit> {
    fun printStackTrace() {
        throwable.printStackTrace()
    }

    override fun invoke() {
        printStackTrace()
    }
}
