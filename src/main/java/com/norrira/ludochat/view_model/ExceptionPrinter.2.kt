package com.norrira.ludochat.view_model

import kotlin.Unit

/**
 * Holds the throwable and prints its stack trace only when invoked.
 */
internal class ExceptionPrinter(private val throwable: Throwable) : () -> Unit {
    override fun invoke() {
        throwable.printStackTrace()
    }
}
