package com.norrira.ludochat.view_model

/**
 * Holds the throwable so printing can be passed around and run later.
 */
class PrintStackTraceTask(private val throwable: Throwable) : () -> Unit {
    override fun invoke() {
        throwable.printStackTrace()
    }
}
