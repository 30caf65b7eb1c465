package com.norrira.ludochat.ui.dialog

/**
 * The trace is printed only when runInRelease invokes this.
 */
class StackTracePrinter(private val t: Throwable) : () -> Unit {
    override fun invoke() {
        t.printStackTrace()
    }
}
