package com.norrira.ludochat.view_model

/**
 * Function object so callers can run the print as ThrowablePrinter(e)().
 */
class ThrowablePrinter(val throwable: Throwable) : () -> Unit {
    fun printThrowable() { throwable.printStackTrace() }
    override fun invoke() { printThrowable() }
}
