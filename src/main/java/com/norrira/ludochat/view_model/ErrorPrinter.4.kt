package com.norrira.ludochat.view_model

/**
 * Implements () -> Unit so it can be handed to runInRelease.
 */
class ErrorPrinter(val error: Throwable): () -> Unit {
    fun printError() {
        error.printStackTrace()
    }

    override fun invoke() {
        printError()
    }
}
