/*
 * Fetches one page of the room list from the gateway repository, retrying a set number of times,
 * and returns the first successful response. Every failed attempt, whether a non-success response
 * or a thrown exception, replaces the remembered error, so only the last one survives. If all
 * attempts fail, that error is optionally dispatched on the main thread and attached to the
 * returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomListDetailModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlin.ranges.coerceAtLeast
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun friendOnlineRoomListRequest(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    pageIndex: Int
): ApiResponse<RoomListDetailModel> {
    var result: ApiResponse<RoomListDetailModel> = ApiResponse.empty()
    var lastError: ApiError? = null
    // A negative retry count still gives one attempt; maxRetries = 2 gives three attempts,
    // numbered 0, 1 and 2.
    val totalAttempts = config.retryCount.coerceAtLeast(0) + 1
    for (attempt in 0 until totalAttempts) {
        try {
            result = RoomGatewayProtoRepository.getFriendOnlineRoomListV2(pageIndex)
            if (result.isSuccess()) return result
            val error = ApiError(
                result.code, if (config.useLocalErrorMessage) {
                    result.codeToMsg()
                } else {
                    result.message
                }
            )
            // The error's message may be the mapped text, so the raw server message is kept here
            // as well.
            error.originalMessage = result.message
            lastError = error
        } catch (e: Throwable) {
            // Rethrown so that coroutine cancellation ends the loop instead of counting as a
            // failed attempt.
            if (e is CancellationException) throw e
            logError {
                e
            }
            result = fromThrowable(e)
            lastError = result.apiError
        }
        // Without the delay flag the next attempt starts right away
        if (attempt + 1 < totalAttempts && config.useBackoff) {
            // With three attempts, the waits use retryDelayMillis(1) and then retryDelayMillis(2);
            // no wait follows the last attempt.
            delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
        }
    }
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            lastError?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
            }
        }
    }
    // Reached only when every attempt failed, so result is the response from the last attempt.
    result.apiError = lastError
    return result
}
