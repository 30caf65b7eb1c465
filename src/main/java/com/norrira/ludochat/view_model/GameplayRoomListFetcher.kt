/*
 * Fetches one page of gameplay rooms for a tab, retrying failed responses and thrown errors up to
 * the policy's retry count, optionally pausing between attempts. A success returns at once;
 * otherwise the last attempt's response and error are kept, the error is optionally dispatched on
 * the main thread, then attached to the returned response.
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
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun fetchGameplayRoomList(
    config: FetchPolicy,
    errorListener: DelegatingErrorListener,
    autoHandError: Boolean,
    pageIndex: Int,
    tabId: Int,
): ApiResponse<List<RoomInfoModel>> {
    var result: ApiResponse<List<RoomInfoModel>> = ApiResponse.empty()
    var apiError: ApiError? = null
    // Negative counts become zero, so one attempt always runs; a count of 2 gives attempts 0, 1
    // and 2.
    val retries = config.retryCount.coerceAtLeast(0)

    for (attempt in 0..retries) {
        try {
            val response = RoomGatewayProtoRepository.getGamePlayRoomList(
                pageIndex,
                tabId)
            result = response
            if (response.isSuccess) {
                // A successful response is handed back as is, without error dispatch.
                return response
            }

            apiError = ApiError(
                code = response.code,
                message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message,
            ).also { it.originalMessage = response.message }
        } catch (cause: Throwable) {
            // Cancellation is rethrown so the coroutine stops rather than being retried as a
            // failure.
            if (cause is CancellationException) throw cause
            runInRelease { cause.printStackTrace() }
            result = fromThrowable(cause)
            apiError = result.apiError
        }

        // No pause follows the last attempt; after attempt 0 the wait is retryDelayMillis(1).
        if (attempt < retries && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            // Only the final attempt's error is dispatched.
            apiError?.let { ApiErrorDispatcher.Instance.handler.handle(it, errorListener) }
        }
    }

    result.apiError = apiError
    return result
}
