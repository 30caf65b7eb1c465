package com.norrira.ludochat.ui.dialog

/**
 * Calling an instance prints the stack trace, so it can be passed wherever a () -> Unit is
 * expected.
 */
class StackTracePrinter(val t: Throwable) : () -> Unit {
    fun logStackTrace() { t.printStackTrace() }
    override fun invoke() = logStackTrace()
}
