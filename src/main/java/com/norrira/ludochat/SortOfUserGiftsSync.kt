/*
 * Fetches the gift sort order for orderWay from the room gateway, retrying failed or throwing
 * calls and returning the first success at once. If every attempt fails, it returns the last
 * response with the last error attached, and dispatches that error on the main thread first when
 * autoHandError is set.
 */
package com.norrira.ludochat

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.ApiErrorListener
import java.util.concurrent.CancellationException

import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun syncPremiseGatewaySortOfUserGifts(
    config: FetchPolicy = FetchPolicy.RetryCountPolicy(),
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener? = null,
    autoHandError: Boolean = true,
    orderWay: Int
): ApiResponse<Boolean> {
    val specialHandler: ApiErrorListener? = gatewayErrorIgnoreInternalHandle
    var lastResponse: ApiResponse<Boolean> = ApiResponse.empty()
    var lastError: ApiError? = null
    // A negative retry count clamps to zero, so one call always runs; retryCount 2 gives 3
    // attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    // Failed attempts are retried; the delay between them depends on the config.
    repeat(maxAttempts) { attemptIndex ->
        try {
            val response = RoomGatewayProtoRepository.setSortOfUserGifts(orderWay)
            lastResponse = response
            if (response.isSuccess()) {
                // repeat is inline, so this return leaves the whole function.
                return response
            }
            val msg = if (config.useLocalErrorMessage) {
                response.codeToMsg()
            } else {
                response.message
            }
            // originalMessage keeps the server text even when msg came from the code.
            lastError = ApiError(response.code, msg).also { it.originalMessage = response.message }
        } catch (err: Throwable) {
            // Rethrowing keeps coroutine cancellation from being turned into an error response and
            // retried.
            if (err is CancellationException) throw err
            logError { err.stackTraceToString() }
            val response: ApiResponse<Boolean> = fromThrowable(err)
            lastResponse = response
            lastError = response.apiError
        }
        // No delay follows the final attempt. After the first failure the wait is
        // retryDelayMillis(1).
        if (attemptIndex + 1 < maxAttempts && config.useBackoff) {
            delay(retryDelayMillis(attemptIndex + 1).milliseconds)
        }
    }
    if (autoHandError) {
        // Main.immediate skips a re-dispatch when the caller is already on the main thread.
        withContext(Dispatchers.Main.immediate) {
            lastError?.let { ApiErrorDispatcher.Instance.handler.handle(it, specialHandler) }
        }
    }
    return lastResponse.apply { apiError = lastError }
}
