/*
 * Callable wrapper whose invocation prints the stack trace of the throwable it holds.
 */
package com.norrira.ludochat.view_model

class CanEditPrintStackTraceSecondAction(
    private val error: Throwable
) : () -> Unit {
    fun printError() {
        error.printStackTrace()
    }

    override fun invoke() = printError()
}
