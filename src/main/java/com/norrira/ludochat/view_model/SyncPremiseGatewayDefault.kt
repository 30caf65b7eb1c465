/*
 * Makes up to maxRetries plus one requests and returns the first successful response at once. A
 * failed response, or a thrown error turned into a response by fromThrowable, replaces the
 * kept result and ApiError on each attempt. The delay between attempts is keyed by the attempt
 * count, and the error is attached to the returned result.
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
import com.norrira.proto.InterposeRoomSuperStarReply
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Requests the super star recommend switch, retrying on failure as configured,
// and optionally hands the last error to the dispatcher on the main thread.
private suspend fun syncPremiseGatewayDefault(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    target: Boolean
): ApiResponse<InterposeRoomSuperStarReply> {
    var result: ApiResponse<InterposeRoomSuperStarReply> = ApiResponse.empty()
    var apiError: ApiError? = null
    // Negative retry counts become zero, so at least one request is made; for example, maxRetries
    // 2 gives 3 attempts.
    val retries = config.retryCount.coerceAtLeast(0)
    val totalAttempts = retries + 1
    var attempt = 0
    while (attempt < totalAttempts) {
        try {
            val response = RoomGatewayProtoRepository.interposeRoomSuperStarStatus(target)
            if (response.isSuccess) return response
            val code: Int = response.code
            val msg = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            apiError =
                ApiError(code, msg).apply { originalMessage = response.message }
            result = response
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops rather than being counted as a
            // failed attempt and retried.
            if (e is CancellationException) throw e
            logError { e.toString() }
            result = fromThrowable<InterposeRoomSuperStarReply>(e)
            apiError = result.apiError
        }
        attempt++
        if (attempt < totalAttempts && config.useBackoff) {
            val delayMs = retryDelayMillis(attempt)
            delay(delayMs.toDuration(DurationUnit.MILLISECONDS))
        }
    }
    if (autoHandError) {
        // Main.immediate runs the dispatch without re-posting when the caller is already on the
        // main thread.
        withContext(Dispatchers.Main.immediate) {
            val obj: ApiError? = apiError
            if (obj != null) {
                ApiErrorDispatcher.Instance.handler.handle(obj, gatewayErrorIgnoreInternalHandle)
            }
        }
    }
    // apiError is null only if the last attempt produced no error.
    result.apiError = apiError
    return result
}
