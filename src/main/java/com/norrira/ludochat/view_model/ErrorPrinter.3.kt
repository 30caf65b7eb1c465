package com.norrira.ludochat.view_model

/**
 * Defers printing the stack trace until runInRelease invokes it.
 */
internal class ErrorPrinter(private val e: Throwable) : () -> Unit {
    override fun invoke() = e.printStackTrace()
}
