package com.norrira.ludochat

/**
 * Prints the given throwable's stack trace each time it is invoked.
 */
private class ErrorStackPrinter(private val error: Throwable) : () -> Unit {
    override fun invoke() {
        error.printStackTrace()
    }
}
