/*
 * A no-argument callback that prints the captured throwable's stack trace when invoked.
 */
package com.norrira.ludochat.network

class PrintStackTraceAction(private val throwable: Throwable) : () -> Unit {
    override fun invoke() {
        throwable.printStackTrace()
    }
}
