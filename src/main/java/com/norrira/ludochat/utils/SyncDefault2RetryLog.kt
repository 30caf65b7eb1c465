/*
 * Builds the retry log line, reading the current attempt count through requestTimes only when
 * invoked.
 */
package com.norrira.ludochat.utils

private class SyncDefault2RetryLog(
    val apiName: String,
    val requestTimes: () -> Int,
    val apiMaxRetryTimes: Int
) : () -> String {
    override fun invoke(): String {
        return "sync($apiName) request.invoke() requestTimes:${requestTimes()} apiMaxRetryTimes:${apiMaxRetryTimes}"
    }
}
