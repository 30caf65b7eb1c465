/*
 * Fetches one page of gameplay rooms for a tab, returning the first successful response at once.
 * Each failed or throwing attempt replaces the kept result and its ApiError, so only the last
 * attempt's outcome survives. When every attempt fails, the error is optionally reported on the
 * main dispatcher and then attached to the returned result.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.RoomInfoModel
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

// Requests the room list up to retryCount extra times, optionally waiting between attempts.
suspend fun syncGameplayRoomList(
    config: FetchPolicy,
    errorListener: DelegatingErrorListener,
    autoHandleError: Boolean,
    pageIndex: Int,
    tabId: Int,
): ApiResponse<List<RoomInfoModel>> {
    var result: ApiResponse<List<RoomInfoModel>> = ApiResponse.empty()
    var apiError: ApiError? = null
    // A negative retryCount is clamped to zero, so there is always at least one request;
    // retryCount 2 gives 3 attempts.
    val totalAttempts = (config.retryCount.coerceAtLeast(0)) + 1
    var attempt = 0
    while (attempt < totalAttempts) {
        try {
            val response = RoomGatewayProtoRepository.getGamePlayRoomList(pageIndex, tabId)
            result = response
            if (response.isSuccess) return response
            apiError = ApiError(
                code = response.code,
                message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            ).apply { originalMessage = response.message }
        } catch (t: Throwable) {
            // Cancellation is rethrown so the coroutine stops rather than being counted as a
            // failed attempt and retried.
            if (t is CancellationException) throw t
            runInRelease { t.printStackTrace() }
            val fromEx = fromThrowable<List<RoomInfoModel>>(t)
            result = fromEx
            apiError = fromEx.apiError
        }
        // No wait follows the final attempt, and the delay is looked up by the 1-based number of
        // the attempt just made.
        val hasMoreAttempts = attempt + 1 < totalAttempts
        if (hasMoreAttempts && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
        attempt++
    }
    if (autoHandleError) {
        withContext(Dispatchers.Main.immediate) {
            notifyApiError(apiError, errorListener)
        }
    }
    // The error is set on whichever result came from the last attempt.
    result.apiError = apiError
    return result
}
