/*
 * Wraps a throwable as a function that prints its stack trace.
 */
package com.norrira.ludochat.view_model

internal class SyncGatewayStackPrinter3(
    private val error: Throwable
) : () -> Unit {
    override fun invoke(): Unit = error.printStackTrace()
}
