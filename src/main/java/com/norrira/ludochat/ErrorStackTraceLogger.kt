/*
 * Wraps a throwable in a callable object that prints its stack trace.
 */
package com.norrira.ludochat

class ErrorStackTraceLogger(val e:Throwable) : ()->Unit{
    override fun invoke() {
        logStackTrace()
    }

    fun logStackTrace() {
        e.printStackTrace()
    }
}
