/*
 * Wraps a throwable as a callable that prints its stack trace.
 */
package com.norrira.ludochat.utils.paramconfig.imp

internal class ErrorPrinter(val error: Throwable) : () -> Unit {
    fun printError() {
        error.printStackTrace()
    }

    override fun invoke() {
        printError()
    }
}
