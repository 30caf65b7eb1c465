/*
 * Fetches one page of a room's blacklist from the gateway repository, retrying up to the
 * configured count with optional backoff delays. A successful response returns at once; otherwise
 * each failure, returned or thrown, replaces the last response and its ApiError. After all
 * attempts the final error may be dispatched on the main thread, and it is attached to the
 * returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.RoomBlackUser
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import java.util.concurrent.CancellationException
import kotlin.ranges.coerceAtLeast
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun fetchRoomBlackList(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    pageIndex: Int,
): ApiResponse<List<RoomBlackUser>> {
    var lastResponse: ApiResponse<List<RoomBlackUser>> = ApiResponse.empty()
    var lastError: ApiError? = null
    // A negative retry count is clamped to zero, so there is always at least one attempt;
    // retryCount 2 gives 3 attempts.
    val attempts = config.retryCount.coerceAtLeast(0) + 1

    repeat(attempts) { attemptIndex ->
        try {
            val response = RoomGatewayProtoRepository.getRoomBlackList(pageIndex)
            lastResponse = response
            if (response.isSuccess()) return response

            lastError = ApiError(
                response.code,
                if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            ).apply {
                originalMessage = response.message
            }
        } catch (t: Throwable) {
            // Rethrown so coroutine cancellation ends the retries instead of being recorded as a
            // failed attempt.
            if (t is CancellationException) throw t
            runInRelease { t.printStackTrace() }
            val apiResponse = fromThrowable<List<RoomBlackUser>>(t)
            lastResponse = apiResponse
            lastError = apiResponse.apiError
        }

        // Skips the wait after the final attempt, when no retry follows.
        if (attemptIndex + 1 < attempts && config.useBackoff) {
            delay(retryDelayMillis(attemptIndex + 1).toDuration(DurationUnit.MILLISECONDS))
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            lastError?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle) }
        }
    }

    // Attaches the last recorded error, which stays null only when no failure set one.
    lastResponse.apiError = lastError
    return lastResponse
}
