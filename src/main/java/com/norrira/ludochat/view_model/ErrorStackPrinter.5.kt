package com.norrira.ludochat.view_model

/**
 * Packages the stack print as a () -> Unit so it can be passed as a deferred action.
 */
class ErrorStackPrinter(private val error: Throwable) : () -> Unit {
    override fun invoke() {
        error.printStackTrace()
    }
}
