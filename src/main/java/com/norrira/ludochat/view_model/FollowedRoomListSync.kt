/*
 * Fetches one page of followed rooms and repeats the request after failures, optionally pausing
 * between tries for retryDelayMillis. A failed response or a thrown exception becomes an ApiError,
 * and each attempt overwrites it, so only the last one remains. After the loop, that error is
 * optionally handed to the dispatcher on the main thread and stored on the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

/**
 * Requests the followed room list, retrying up to the configured count. The last error is
 * attached to the returned response and, if requested, handed to the error dispatcher.
 */
@Suppress("TooGenericExceptionCaught")
internal suspend fun followedRoomListSync(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    pageIndex: Int,
): ApiResponse<List<RoomInfoModel>> {
    var response = ApiResponse.empty<List<RoomInfoModel>>()
    var apiError: ApiError? = null
    // A negative retryCount is clamped, so there is always at least one attempt; retryCount 2
    // gives 3 attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    repeat(maxAttempts) { attempt ->
        try {
            response = RoomGatewayProtoRepository.getFollowedRoomListInfo(pageIndex)
            // A success returns at once, so no error is dispatched or attached.
            if (response.isSuccess) return response
            val shownMessage = if (config.useLocalErrorMessage) {
                response.codeToMsg()
            } else {
                response.message
            }
            apiError = ApiError(response.code, shownMessage)
                .apply { originalMessage = response.message }
        } catch (throwable: Throwable) {
            // Rethrown so coroutine cancellation is not turned into a failed response.
            if (throwable is CancellationException) throw throwable
            runInRelease(StackTracePrinter(throwable))
            response = fromThrowable(throwable)
            apiError = response.apiError
        }
        // No delay after the final attempt.
        if (attempt == maxAttempts - 1) return@repeat
        // The first retry uses step 1, the second step 2, and so on.
        if (config.useBackoff) delay(retryDelayMillis(attempt + 1))
    }
    if (autoHandError) {
        // The handler runs on the main thread.
        withContext(Dispatchers.Main.immediate) {
            apiError?.let { error -> ApiErrorDispatcher.Instance.handler.handle(error, gatewayErrorIgnoreInternalHandle) }
        }
    }
    // On the exception path, this repeats the error the response already holds.
    response.apiError = apiError
    return response
}
