package com.norrira.ludochat.ui.dialog

/**
 * Deferred action: the stack trace prints only when the receiver invokes it.
 */
internal class StackTracePrinter(val e: Throwable) : () -> Unit {
    override operator fun invoke() {
        e.printStackTrace()
    }
}
