/*
 * Lazily builds a log line for a gateway-failed API response, reading the response code from its
 * supplier only when invoked.
 */
package com.norrira.ludochat.network

import com.norrira.ludochat.base.ApiResponse

class EnsureGatewayFailByGatewayLog(
    private val apiName: String,
    private val response: () -> ApiResponse<Any>
) : () -> String {
    override fun invoke(): String {
        return "syncEnsureGateway($apiName) response.failByGateway code:${response.invoke().code}"
    }
}
