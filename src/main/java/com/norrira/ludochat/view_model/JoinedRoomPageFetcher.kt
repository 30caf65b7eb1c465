/*
 * Fetches one page of joined rooms through the room gateway, retrying after failed responses or
 * exceptions and keeping the last failure as an ApiError. A successful attempt returns at once.
 * After all attempts fail, the last error may be dispatched on the main thread, and it is attached
 * to the final response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun fetchJoinedRoomPage(
    config: FetchPolicy,
    gatewayErrorHandler: DelegatingErrorListener,
    autoHandError: Boolean,
    pageIndex: Int,
): ApiResponse<List<RoomInfoModel>> {
    var result = ApiResponse.empty<List<RoomInfoModel>>()
    var lastError: ApiError? = null

    // There is always at least one attempt, because a negative maxRetries counts as zero; for
    // example, a maxRetries of 2 gives three attempts.
    val attempts = config.retryCount.coerceAtLeast(0) + 1
    repeat(attempts) { index ->
        try {
            val response = RoomGatewayProtoRepository.getJoinedRoomListInfo(pageIndex)
            result = response
            if (response.isSuccess) {
                // A successful response is returned as is, without error handling.
                return response
            }
            lastError = ApiError(
                code = response.code,
                message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message,
            ).also {
                it.originalMessage = response.message
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so that the caller's coroutine cancellation is not turned
            // into an error response.
            if (e is CancellationException) {
                throw e
            }
            logError { e }
            result = fromThrowable<List<RoomInfoModel>>(e)
            lastError = result.apiError
        }
        // Without a retry delay the next attempt starts at once.
        if (index + 1 >= attempts || !config.useBackoff) {
            return@repeat
        }
        // The wait comes from retryDelayMillis, using the number of the coming attempt
        // (index + 1).
        delay(retryDelayMillis(index + 1).milliseconds)
    }

    if (autoHandError) {
        // Main.immediate runs the dispatch without re-posting when the caller is already on the
        // main thread.
        withContext(Dispatchers.Main.immediate) {
            lastError?.let { error ->
                ApiErrorDispatcher.Instance.handler.handle(error, gatewayErrorHandler)
            }
        }
    }
    // The response from the final attempt is returned, carrying the error recorded last.
    result.apiError = lastError
    return result
}
