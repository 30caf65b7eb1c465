/*
 * Fetches the keyword list for the view model's room, retrying failed or throwing calls according
 * to the fetch policy, and returns the last response with its last error attached. A success
 * returns at once, and the error handler is skipped on that path. After all attempts fail, the
 * error is dispatched on the main thread only when autoHandleError is set.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.proto.GetRoomKeyWordListReply
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

private suspend fun RoomKeyWordBlackViewModel.doFetchRoomKeyWordList(
    config: FetchPolicy,
    errorListener: DelegatingErrorListener?,
    autoHandleError: Boolean,
): ApiResponse<GetRoomKeyWordListReply> {
    var apiResponse = ApiResponse.empty<GetRoomKeyWordListReply>()
    var lastError: ApiError? = null
    // Negative retry counts become zero, so one attempt always runs; retryCount 2 gives 3
    // attempts.
    val maxRetry = config.retryCount.coerceAtLeast(0)
    val totalAttempts = maxRetry + 1

    var attempt = 0
    while (attempt < totalAttempts) {
        try {
            apiResponse = RoomGatewayProtoRepository.getRoomKeyWordList(getRoomId())
            if (apiResponse.isSuccess) {
                return apiResponse
            }
            val code = apiResponse.code
            // With useLocalErrorMessage the code is mapped to a local message, but the server text
            // is kept as originalMessage.
            val message = if (config.useLocalErrorMessage) apiResponse.codeToMsg() else apiResponse.message
            lastError = ApiError(code, message).apply { originalMessage = apiResponse.message }
        } catch (e: Throwable) {
            // Rethrown so cancelling the coroutine stops the loop instead of being retried as an
            // error.
            if (e is CancellationException) throw e
            runInRelease { e.printStackTrace() }
            apiResponse = fromThrowable(e)
            lastError = apiResponse.apiError
        }

        attempt++

        val shouldRetry = attempt < totalAttempts
        // Skips the delay after the last attempt; retryDelayMillis receives 1 after the first
        // failure.
        if (shouldRetry) {
            if (config.useBackoff) {
                delay(retryDelayMillis(attempt).milliseconds)
            }
        }
    }

    if (autoHandleError) {
        // Runs once, after every attempt has failed, and uses main immediate to avoid
        // redispatching when the caller is already on the main thread.
        withContext(Dispatchers.Main.immediate) {
            lastError?.let { apiError ->
                ApiErrorDispatcher.Instance.handler.handle(apiError, errorListener)
            }
        }
    }

    // Attached so callers can read the failure even when autoHandleError is false.
    apiResponse.apiError = lastError
    return apiResponse
}
