package com.norrira.ludochat.ui.frag

class StackTracePrinter(
    private val e: Throwable
) : () -> Unit {
    fun printStack() {
        e.printStackTrace()
    }

    /**
     * Makes the print usable wherever a no-argument function is expected.
     */
    override fun invoke() {
        printStack()
    }

}
