/*
 * Loads one page of friend-recommended rooms, retrying failed calls. Each attempt either returns a
 * successful response at once or records an ApiError, taken from the response code or from a
 * caught exception, and may wait before the next try. When attempts run out, the last error can go
 * to dispatchApiError on the main dispatcher and is attached to the final
 * response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.model.RoomListDetailModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.milliseconds

suspend fun fetchFriendRecommendRoomList(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    pageIndex: Int,
): ApiResponse<RoomListDetailModel> {
    var result: ApiResponse<RoomListDetailModel> = ApiResponse.empty()
    var lastError: ApiError? = null
    // Total tries is retries plus one, so a retryCount of 2 gives 3 attempts and a negative count
    // gives 1.
    val attempts = config.retryCount.coerceAtLeast(0) + 1

    repeat(attempts) { attempt ->
        try {
            result = RoomGatewayProtoRepository.getFriendRecommendRoomList(pageIndex)
            if (result.isSuccess) return result
            val code = result.code
            val message = if (config.useLocalErrorMessage) result.codeToMsg() else result.message
            lastError = ApiError(code, message).apply {
                originalMessage = result.message
            }
        } catch (err: Throwable) {
            // Cancellation is rethrown so a cancelled coroutine stops instead of being logged and
            // retried.
            if (err is CancellationException) throw err
            logError { err.toString() }
            result = fromThrowable(err)
            lastError = result.apiError
        }

        // Wait before the next attempt only when retries are configured to back off.
        if (attempt + 1 < attempts && config.useBackoff) {
            // No wait follows the final attempt: with 3 attempts, delays come only after attempts
            // 0 and 1, with arguments 1 and 2.
            val delayMs = retryDelayMillis(attempt + 1)
            delay(delayMs.milliseconds)
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            dispatchApiError(lastError, gatewayErrorIgnoreInternalHandle)
        }
    }
    result.apiError = lastError
    return result
}
