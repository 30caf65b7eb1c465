/*
 * Builds the debug message for a failed sync, naming the API and the response's error code.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.base.ApiResponse

class DayRankGatewayErrorLog(
    private val apiName: String,
    private val response: ApiResponse<*>
) : () -> String {
    override fun invoke(): String = "sync($apiName) response fail error code:${response.code}"
}
