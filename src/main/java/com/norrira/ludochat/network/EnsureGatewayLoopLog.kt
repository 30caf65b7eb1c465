/*
 * Builds a log line with the API name plus request and loop counters, each read from its supplier
 * when invoked.
 */
package com.norrira.ludochat.network

class EnsureGatewayLoopLog(
    private val apiName: String,
    private val requestTimes: () -> Int,
    private val mainLoopTime: () -> Int
) : () -> String {
    override fun invoke(): String {
        return "syncEnsureGateway($apiName) apiSyncAction.invoke requestTimes:${requestTimes.invoke()} mainLoopTime:${mainLoopTime.invoke()}"
    }
}
