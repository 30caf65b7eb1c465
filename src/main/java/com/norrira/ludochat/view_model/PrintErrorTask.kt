/*
 * Wraps a throwable as a no-argument function that prints its stack trace.
 */
package com.norrira.ludochat.view_model

class PrintErrorTask(private val e: Throwable) : () -> Unit {

    fun printError() {
        e.printStackTrace()
    }

    override fun invoke() {
        printError()
    }
}
