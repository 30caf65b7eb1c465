package com.norrira.ludochat.ui.dialog

/**
 * Being a () -> Unit, it can be handed directly to runInRelease.
 */
class ErrorLogTask(private val throwable: Throwable) : () -> Unit  {
    fun printError() {
        throwable.printStackTrace()
    }

    override fun invoke() {
        printError()
    }
}
