/*
 * Wraps a throwable as a no-argument function that prints its stack trace when invoked.
 */
package com.norrira.ludochat.view_model

class ErrorStackPrinter(private val error: Throwable) : () -> Unit {
    override fun invoke() {
        error.printStackTrace()
    }
}
