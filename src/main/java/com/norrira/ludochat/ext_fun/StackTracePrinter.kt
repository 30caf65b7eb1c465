/*
 * Prints the wrapped throwable's stack trace, whether invoked as a function or through either
 * method.
 */
package com.norrira.ludochat.ext_fun

class StackTracePrinter(private val throwable: Throwable) : () -> Unit {

    fun logStackTrace() {
        throwable.printStackTrace()
    }

    fun printStackTrace() {
        throwable.printStackTrace()
    }

    override fun invoke() {
        logStackTrace()
    }
}
