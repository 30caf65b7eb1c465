/*
 * Formats a gateway login ApiResponse as a log line on invocation, marking success or failure and
 * appending the response data.
 */
package com.norrira.ludochat.network

import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.GatewayLoginModel

class RefreshResultLog(private val response: ApiResponse<GatewayLoginModel>): () -> String {
    override fun invoke(): String {
        val result = if (response.isSuccess) {
            "success"
        } else {
            "failed"
        }
        return "==> refresh:$result data:${response.data}"
    }
}
