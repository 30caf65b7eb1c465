/*
 * Holds a throwable so that its stack trace can be printed later.
 */
package com.norrira.ludochat.view_model

internal class StackTracePrinter(private val throwable: Throwable) : () -> Unit {

    fun print() {
        throwable.printStackTrace()
    }

    override fun invoke() = print()
}
