/*
 * Fetches one page of friends' online rooms from the room gateway, retrying failed or throwing
 * attempts under the fetch policy. A success returns at once. Otherwise the last error is
 * optionally sent to the listener on the main dispatcher and is attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.RoomListDetailModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds

suspend fun fetchFriendOnlineRoomListPage(
    config: FetchPolicy,
    errorListener: DelegatingErrorListener,
    autoHandError: Boolean,
    pageIndex: Int,
): ApiResponse<RoomListDetailModel> {
    var response: ApiResponse<RoomListDetailModel> = ApiResponse.empty()
    var apiError: ApiError? = null
    // One first attempt plus retryCount retries; the last failure is kept.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    for (attempt in 0 until maxAttempts) {
        try {
            response = RoomGatewayProtoRepository.getFriendOnlineRoomListV2(pageIndex)
            if (response.isSuccess) return response
            // The policy chooses the local text for the code or the server text, and the server
            // text is kept in originalMessage.
            apiError = ApiError(
                code = response.code,
                message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message,
            ).apply { originalMessage = response.message }
        } catch (cancellation: CancellationException) {
            // Rethrown so cancellation stops the loop instead of becoming an error response that
            // is retried.
            throw cancellation
        } catch (error: Throwable) {
            runInRelease(StackTraceLogger(error))
            response = fromThrowable(error)
            apiError = response.apiError
        }
        // There is no pause after the final attempt, and the delay receives the 1-based retry
        // number.
        if (attempt + 1 < maxAttempts && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            dispatchApiError(apiError, errorListener)
        }
    }
    // A non-throwing failure gets its built error here.
    response.apiError = apiError
    return response
}
