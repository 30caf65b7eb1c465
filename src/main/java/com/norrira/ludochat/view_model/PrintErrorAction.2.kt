package com.norrira.ludochat.view_model

/**
 * A () -> Unit, so it can be passed to runInRelease.
 */
internal class PrintErrorAction(val error: Throwable) : () -> Unit {
    fun printError() {
        error.printStackTrace()
    }

    override fun invoke() {
        printError()
    }
}
