package com.norrira.ludochat.view_model

/**
 * A callback that prints the given throwable's stack trace when invoked.
 */
internal class PrintStackTraceTask(private val error: Throwable): ()->Unit {
    fun printError()=error.printStackTrace()
    override fun invoke()=printError()
}
