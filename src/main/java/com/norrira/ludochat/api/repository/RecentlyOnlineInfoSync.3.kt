/*
 * Asks the room gateway for recently-online info for a list of rooms, running a fixed number of
 * attempts and returning at once on the first successful response. A failed response or a thrown
 * error becomes an ApiError held in lastApiError, and each attempt overwrites it. After the loop,
 * the listener optionally gets that error on the main dispatcher, and the error is then attached
 * to the last response.
 */
package com.norrira.ludochat.api.repository

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.ext_fun.toLongOrZero
import com.norrira.ludochat.model.RecentlyOnlineInfoModel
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

// Fetches online info for the given rooms, retrying up to the configured count;
// the last error is attached to the returned response when all attempts fail.
internal suspend fun syncRecentlyOnlineInfo(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    pageIndex: Int,
    pageSize: Int,
    recentlyRoomInfoList: List<RoomInfoModel>,
): ApiResponse<List<RecentlyOnlineInfoModel>> {
    var response: ApiResponse<List<RecentlyOnlineInfoModel>> = ApiResponse.empty()
    var lastApiError: ApiError? = null
    // A retryCount of 2 gives 3 attempts; a negative count is clamped to 0, so at least one
    // attempt always runs.
    val attemptCount = config.retryCount.coerceAtLeast(0) + 1
    repeat(attemptCount) { attemptIndex ->
        try {
            val barIds = recentlyRoomInfoList.map { it.barid.toLongOrZero() }
            response = RoomGatewayProtoRepository.getBarRecentlyOnlineInfo(pageIndex, pageSize, barIds)
            if (response.isSuccess()) {
                return response
            }
            // When useLocalErrorMessage is set, the message comes from the response code, but
            // originalMessage still keeps the server's own text.
            lastApiError = ApiError(
                code = response.code,
                message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            ).also { it.originalMessage = response.message }
        } catch (e: Throwable) {
            // Cancellation is rethrown so a cancelled caller stops instead of being treated as a
            // failed attempt and retried.
            if (e is CancellationException) throw e
            runInRelease { e.printStackTrace() }
            response = fromThrowable(e)
            lastApiError = response.apiError
        }
        // Back off before the next attempt, if any remain
        if (attemptIndex + 1 < attemptCount && config.useBackoff) {
            // The delay is based on the 1-based number of the coming retry, so the first retry
            // uses retryDelayMillis(1).
            delay(retryDelayMillis(attemptIndex + 1).milliseconds)
        }
    }
    if (autoHandError) {
        // Main.immediate lets the listener touch UI state; nothing is reported when no error was
        // recorded.
        withContext(Dispatchers.Main.immediate) {
            lastApiError?.let { gatewayErrorIgnoreInternalHandle.handleApiError(null, "", it) }
        }
    }
    // At this point response holds the result of the final attempt, either a failed response or
    // one built from the thrown error.
    response.apiError = lastApiError
    return response
}
