package com.norrira.ludochat.network

import com.norrira.ludochat.base.ApiResponse

/**
 * Lazily builds a log line for the response being returned, reading its code from the supplier
 * only when invoked.
 */
class EnsureGatewayReturnLog(
    private val apiName: String,
    private val response: () -> ApiResponse<Any>
) : () -> String {
    override fun invoke(): String {
        return "syncEnsureGateway($apiName) return response code:${response.invoke().code}"
    }
}
