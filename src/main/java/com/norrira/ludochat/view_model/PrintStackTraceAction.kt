/*
 * Adapts a throwable into a callable action that prints its stack trace.
 */
package com.norrira.ludochat.view_model

internal class PrintStackTraceAction(private val throwable: Throwable) : () -> Unit {
    override fun invoke() {
        throwable.printStackTrace()
    }
}
