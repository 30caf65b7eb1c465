/*
 * Holds a throwable so that its stack trace can be printed later.
 */
package com.norrira.ludochat.view_model

internal class StackTracePrinter(private val throwable: Throwable) {

    fun print() {
        throwable.printStackTrace()
    }
}
