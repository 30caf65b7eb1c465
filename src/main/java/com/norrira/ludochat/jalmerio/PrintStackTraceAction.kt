/*
 * Wraps a throwable as a no-argument function; invoking it prints the stack trace.
 */
package com.norrira.ludochat.jalmerio

class PrintStackTraceAction(val throwable: Throwable) : () -> Unit {
    fun printStackTrace() {
        throwable.printStackTrace()
    }

    override fun invoke() {
        printStackTrace()
    }
}
