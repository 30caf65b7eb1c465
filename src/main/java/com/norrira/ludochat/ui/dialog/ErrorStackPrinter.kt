/*
 * Turns a throwable into a no-argument callback that prints its stack trace.
 */
package com.norrira.ludochat.ui.dialog

internal class ErrorStackPrinter(val throwable: Throwable) : Function0<Unit> {

    override fun invoke() {
        logStackTrace()
    }

    fun logStackTrace() {
        throwable.printStackTrace()
    }

}
