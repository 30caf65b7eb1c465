/*
 * Fetches one page of the room list through the gateway repository, repeating the call up to a
 * configured number of attempts and returning the first successful response. Each failed attempt,
 * whether a non-success response or a thrown error, overwrites the kept response and error, so
 * only the last failure survives to be optionally dispatched and attached to the result.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomListDetailModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds

// ---------------------------------------------------------------------------
// Retry fetch
// ---------------------------------------------------------------------------

private suspend fun fetchRoomListWithRetry(
    config: FetchPolicy,
    gatewayErrorHandler: DelegatingErrorListener,
    autoHandleError: Boolean,
    pageIndex: Int
): ApiResponse<RoomListDetailModel> {
    var lastApiResponse = ApiResponse.empty<RoomListDetailModel>()
    var lastApiError: ApiError? = null
    // Negative retry counts become zero, so at least one attempt always runs; maxRetries 2 gives
    // attempts 0, 1 and 2.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

    for (attempt in 0 until maxAttempts) {
        try {
            val apiResponse = RoomGatewayProtoRepository.getFriendRecommendRoomList(pageIndex)
            lastApiResponse = apiResponse

            if (apiResponse.isSuccess) {
                return apiResponse
            }

            val code = apiResponse.code
            // The raw server text is kept in originalMessage below even when the code is mapped to
            // a message.
            val normalizedMessage = if (config.useLocalErrorMessage) {
                apiResponse.codeToMsg()
            } else {
                apiResponse.message
            }
            lastApiError = ApiError(code, normalizedMessage).also {
                it.originalMessage = apiResponse.message
            }
        } catch (throwable: Throwable) {
            // Rethrown so coroutine cancellation ends the loop instead of being recorded as a
            // failed attempt.
            if (throwable is CancellationException) {
                throw throwable
            }
            logError { throwable.toString() }
            val apiResponse = fromThrowable<RoomListDetailModel>(throwable)
            lastApiResponse = apiResponse
            lastApiError = apiResponse.apiError
        }

        // The config only decides whether to wait between attempts, not whether another attempt follows
        if (attempt < maxAttempts - 1 && config.useBackoff) {
            // Delay steps are numbered from 1, so the wait after attempt 0 asks for step 1.
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }

    if (autoHandleError) {
        // Dispatch runs on the main thread; immediate skips re-posting when already there.
        withContext(Dispatchers.Main.immediate) {
            lastApiError?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorHandler)
            }
        }
    }

    // A failed fetch is returned rather than thrown, so callers check isSuccess and apiError.
    lastApiResponse.apiError = lastApiError
    return lastApiResponse
}
