/*
 * A function object that prints a caught exception's stack trace when invoked.
 */
package com.norrira.ludochat.view_model

class DayRankGatewayErrorPrint(private val exception: Throwable) : () -> Unit {
    override fun invoke() {
        exception.printStackTrace()
    }
}
