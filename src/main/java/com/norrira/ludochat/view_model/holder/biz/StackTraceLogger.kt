/*
 * Wraps a throwable as a function value that prints its stack trace when invoked.
 */
package com.norrira.ludochat.view_model.holder.biz

class StackTraceLogger(val throwable: Throwable) : () -> Unit {
    fun logStackTrace() = throwable.printStackTrace()

    override fun invoke() = logStackTrace()
}
