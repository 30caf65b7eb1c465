/*
 * Wraps a Throwable so that calling it prints its stack trace.
 */
package com.norrira.ludochat.manager

internal class PrintStackTraceTask(private val e: Throwable) : Function0<Unit> {
    override fun invoke() {
        e.printStackTrace()
    }

}
