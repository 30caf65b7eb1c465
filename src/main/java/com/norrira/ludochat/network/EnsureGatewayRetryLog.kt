/*
 * Builds a log line with the API name and a retry count fixed at construction.
 */
package com.norrira.ludochat.network

class EnsureGatewayRetryLog(
    private val apiName: String,
    private val gatewayRetryTime: Int
) : () -> String {
    override fun invoke(): String {
        return "syncEnsureGateway($apiName) gatewayRetryTime:${gatewayRetryTime}"
    }
}
