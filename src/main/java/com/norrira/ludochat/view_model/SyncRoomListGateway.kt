/*
 * Runs the room-list fetch in a bounded retry loop, carrying the latest response and error across
 * attempts so the result reflects only the final failure.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.ApiErrorListener
import java.util.concurrent.CancellationException

import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Requests a page of gameplay rooms, retrying as [config] allows. The first successful response is
 * returned as is; otherwise the last response is returned with the last error attached, after that
 * error has been dispatched on the main thread when [autoHandError] is set.
 */
suspend fun syncRoomListGateway(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: ApiErrorListener,
    autoHandError: Boolean,
    pageIndex: Int,
    tabId: Int
): ApiResponse<List<RoomInfoModel>> {
    var lastResponse = ApiResponse.empty<List<RoomInfoModel>>()
    var apiError: ApiError? = null

    // Negative retry counts are clamped to zero, so at least one attempt always runs; a retry
    // count of 2 gives three attempts.
    val totalAttempts = config.retryCount.coerceAtLeast(0) + 1
    repeat(totalAttempts) { index ->
        try {
            val response = RoomGatewayProtoRepository.getGamePlayRoomList(pageIndex, tabId)
            lastResponse = response
            if (response.isSuccess) {
                // Because repeat is inline, this returns from the whole function, skipping any
                // remaining attempts and the error dispatch below.
                return response
            } else {
                val error = ApiError(
                    response.code,
                    if (config.useLocalErrorMessage) response.codeToMsg() else response.message
                )
                error.originalMessage = response.message
                apiError = error
            }
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of the cancellation being
            // logged and counted as a failed attempt.
            if (throwable is CancellationException) throw throwable
            logError { throwable.toString() }
            val response = fromThrowable<List<RoomInfoModel>>(throwable)
            lastResponse = response
            apiError = response.apiError
        }
        // No delay follows the final attempt; with three attempts, delays are taken only for
        // indices 1 and 2.
        if (index + 1 < totalAttempts && config.useBackoff) {
            delay(retryDelayMillis(index + 1).milliseconds)
        }
    }

    if (autoHandError) {
        // The immediate main dispatcher runs the dispatch without re-posting when the caller is
        // already on the main thread.
        withContext(Dispatchers.Main.immediate) {
            apiError?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle) }
        }
    }

    // The error is attached whether it came from a non-success code or from a thrown exception.
    lastResponse.apiError = apiError
    return lastResponse
}
