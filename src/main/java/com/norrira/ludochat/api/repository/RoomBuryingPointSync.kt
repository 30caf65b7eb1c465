/*
 * Sends a room burying-point report through the gateway repository, retrying and returning the
 * first successful response. Failed responses and thrown errors both become an ApiError; after the
 * last attempt that error may be dispatched on the main thread, and it is attached to the returned
 * response.
 */
package com.norrira.ludochat.api.repository

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis

import java.util.concurrent.CancellationException

import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun roomBuryingPointSync(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener?,
    autoHandError: Boolean,
    topicType: Int,
    message: String
): ApiResponse<Int> {
    var last = ApiResponse.empty<Int>()
    var lastError: ApiError? = null
    // A negative retry count is clamped, so at least one attempt runs; retryCount 2 gives 3
    // attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    for (attempt in 0 until maxAttempts) {
        try {
            val res = RoomGatewayProtoRepository.roomBuryingPoint(topicType, message)
            last = res
            // A successful response is handed back as is, without error handling
            if (res.isSuccess) return res
            val err = ApiError(res.code, if (config.useLocalErrorMessage) res.codeToMsg() else res.message)
            err.originalMessage = res.message
            lastError = err
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops rather than retrying.
            if (e is CancellationException) throw e
            runInRelease { e.printStackTrace() }
            val er = fromThrowable<Int>(e)
            last = er
            lastError = er.apiError
        }
        // No delay follows the final attempt; the first retry uses backoff index 1.
        if (attempt + 1 < maxAttempts && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }
    // Dispatch happens once, after all attempts, with the last failure.
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            dispatchApiError(lastError, gatewayErrorIgnoreInternalHandle)
        }
    }
    last.apiError = lastError
    return last
}
