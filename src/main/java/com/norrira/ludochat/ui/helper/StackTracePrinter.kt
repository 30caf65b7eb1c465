/*
 * Wraps a Throwable as a no-argument function that prints its stack trace when invoked.
 */
package com.norrira.ludochat.ui.helper

class StackTracePrinter(
    val throwable: Throwable
) : () -> Unit {

    fun printStackTrace() {
        throwable.printStackTrace()
    }

    override fun invoke() {
        printStackTrace()
    }
}
