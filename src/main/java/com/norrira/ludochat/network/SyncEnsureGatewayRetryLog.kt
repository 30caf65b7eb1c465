/*
 * Supplies a log message with the gateway retry count fixed at construction.
 */
package com.norrira.ludochat.network

internal class SyncEnsureGatewayRetryLog(
    private val apiName:String,
    private val gatewayRetryTime:Int,
) : () -> String {
    override fun invoke(): String = "syncEnsureGateway($apiName) gatewayRetryTime:${gatewayRetryTime}"
}
