package com.norrira.ludochat.ui.dialog

private class StackTracePrinter(
    private val throwable: Throwable
) : () -> Unit {
    /**
     * Prints the captured trace each time this is invoked.
     */
    override fun invoke() = throwable.printStackTrace()
}
