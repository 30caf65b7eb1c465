/*
 * Wraps a throwable as a callable that prints its stack trace.
 */
package com.norrira.ludochat

class ExceptionPrinter(val error: Throwable): ()->Unit {
    fun printError() {
        error.printStackTrace()
    }

    override fun invoke() {
        printError()
    }
}
