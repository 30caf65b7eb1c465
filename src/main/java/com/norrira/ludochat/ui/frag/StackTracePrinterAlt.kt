/*
 * Callable that prints the stored throwable's stack trace when invoked.
 */
package com.norrira.ludochat.ui.frag

class StackTracePrinterAlt(private val throwable: Throwable) : () -> Unit {
    override fun invoke() {
        throwable.printStackTrace()
    }
}
