package com.norrira.ludochat.ui.dialog

/**
 * Can be passed wherever a () -> Unit is expected.
 */
private class StackTracePrinter(
    private val throwable: Throwable,
) : () -> Unit {
    override fun invoke() {
        throwable.printStackTrace()
    }
}
