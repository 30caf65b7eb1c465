/*
 * Builds the per-attempt debug message, showing the zero-based attempt index next to the maximum
 * attempt count.
 */
package com.norrira.ludochat.view_model

class DayRankGatewayRetryLog(
    private val apiName: String,
    private val requestTimes: Int,
    private val apiMaxRetryTimes: Int
) : () -> String {
    override fun invoke(): String = "sync($apiName) request.invoke() requestTimes:$requestTimes apiMaxRetryTimes:$apiMaxRetryTimes"
}
