/*
 * Fetches the weekly charm room rank through the room gateway, retrying a set number of times. A
 * successful response is returned at once. A failed response or a thrown exception becomes an
 * ApiError, and each attempt overwrites the previous response and error. After the last attempt,
 * the error is optionally dispatched on the main thread and then attached to the returned
 * response.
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
import com.norrira.proto.RevDiamondWeeklistReq
import com.norrira.proto.RevDiamondWeeklistResp

import java.util.concurrent.CancellationException

import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun RoomRankListViewModel.requestCharmRoomWeekRank(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    requestBody: RevDiamondWeeklistReq?
): ApiResponse<RevDiamondWeeklistResp> {
    var response: ApiResponse<RevDiamondWeeklistResp> = ApiResponse.empty()
    var apiError: ApiError? = null
    // One initial attempt plus the configured number of retries
    val attempts = config.retryCount.coerceAtLeast(0) + 1
    // A retryCount of -3 still gives one attempt, and a retryCount of 2 gives three attempts.
    var attempt = 0
    while (attempt < attempts) {
        try {
            response = RoomGatewayProtoRepository.getCharmRoomWeekRank(requestBody!!)
            if (response.isSuccess) {
                return response
            }
            val code = response.code
            // The displayed message may be the mapped text, while originalMessage always keeps the
            // server's raw message.
            val message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            val error = ApiError(code, message)
            error.originalMessage = response.message
            apiError = error
        } catch (e: Throwable) {
            // Cancellation is rethrown so that cancelling the coroutine stops the loop instead of
            // counting as a failed attempt.
            if (e is CancellationException) {
                throw e
            }
            logError { e.toString() }
            val errorResponse: ApiResponse<RevDiamondWeeklistResp> = fromThrowable(e)
            response = errorResponse
            apiError = errorResponse.apiError
        }
        attempt++
        // Wait before the next attempt only when delays between retries are enabled
        if (attempt < attempts && config.useBackoff) {
            // The delay is taken after attempt is incremented, so the first wait is
            // retryDelayMillis(1).
            delay(retryDelayMillis(attempt).milliseconds)
        }
    }
    // Every path that reaches this point has set apiError, so the let block runs with the last
    // attempt's error.
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            apiError?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle) }
        }
    }
    response.apiError = apiError
    return response
}
