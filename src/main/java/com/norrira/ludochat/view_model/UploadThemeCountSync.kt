/*
 * Fetches the upload theme count from the room gateway in a bounded retry loop and returns one
 * ApiResponse. Each attempt either returns at once on success or records the failed response with
 * a matching ApiError. Thrown errors are reported and turned into a response instead. Optional
 * backoff runs between attempts, and the final error can be dispatched on the main thread before
 * it is attached.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Calls the gateway up to `maxRetries + 1` times, returning the first successful response.
 * Otherwise the last response is returned with the last error attached, after that error
 * has been dispatched on the main thread when [autoHandError] is set.
 */
internal suspend fun uploadThemeCountSync(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
): ApiResponse<Int> {
    var lastResult: ApiResponse<Int> = ApiResponse.empty()
    var lastError: ApiError? = null
    // Negative retry counts clamp to zero, so maxRetries -2 gives one attempt and maxRetries 2
    // gives three.
    val maxAttempts = (config.retryCount.coerceAtLeast(0) + 1)

    repeat(maxAttempts) { index ->
        val attempt = index + 1
        try {
            val gatewayResult = RoomGatewayProtoRepository.getCustomThemeOpportunityCount()
            lastResult = gatewayResult
            if (gatewayResult.isSuccess) {
                // This returns from the whole function, not just the repeat block, so the first
                // success ends all retries and carries no attached error.
                return gatewayResult
            }
            val errorMessage = if (config.useLocalErrorMessage) {
                gatewayResult.codeToMsg()
            } else {
                gatewayResult.message
            }
            val apiError = ApiError(gatewayResult.code, errorMessage)
            // Keeps the gateway's raw message even when the shown message was translated from the
            // code.
            apiError.originalMessage = gatewayResult.message
            lastError = apiError
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of being reported, converted
            // and retried.
            if (e is CancellationException) {
                throw e
            }
            logError { e }
            lastResult = fromThrowable(e)
            lastError = lastResult.apiError
        }
        // The attempt check skips a pointless delay after the final attempt.
        if (attempt < maxAttempts && config.useBackoff) {
            delay(retryDelayMillis(attempt).toDuration(DurationUnit.MILLISECONDS))
        }
    }

    if (!autoHandError) {
        lastResult.apiError = lastError
        return lastResult
    }
    // Main.immediate runs the dispatch on the main thread without redispatching when the caller is
    // already there.
    withContext(Dispatchers.Main.immediate) {
        lastError?.let {
            ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
        }
    }
    lastResult.apiError = lastError
    return lastResult
}
