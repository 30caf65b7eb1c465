/*
 * Sends a room keyword to the gateway, making retryCount plus one attempts, and returns the first
 * successful reply or else the last failed one with its error attached. Each failed attempt
 * records an ApiError, built either from the reply's code or from a thrown exception, and may wait
 * a backoff delay before the next try. After every attempt fails, the error can be dispatched on
 * the main dispatcher.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.proto.SetRoomKeyWordReply
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun RoomKeyWordBlackViewModel.setRoomKeyWordWithRetry(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    keyWord: String
): ApiResponse<SetRoomKeyWordReply> {
    var response = ApiResponse.empty<SetRoomKeyWordReply>()
    var apiError: ApiError? = null
    // A negative retryCount is clamped to zero, so there is always one attempt; retryCount 2 gives
    // 3 attempts.
    val attempts = config.retryCount.coerceAtLeast(0) + 1
    // Each failed attempt replaces the previous response and error.
    repeat(attempts) { attemptIndex ->
        try {
            response = RoomGatewayProtoRepository.setRoomKeyWord(
                getSavedValue(),
                keyWord
            )
            if (response.isSuccess) return response
            apiError = ApiError(
                code = response.code,
                message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            ).also { it.originalMessage = response.message }
        } catch (error: Throwable) {
            // Cancellation is rethrown so a cancelled coroutine stops instead of being retried.
            if (error is CancellationException) throw error
            runInRelease {
                error.printStackTrace()
            }
            response = fromThrowable(error)
            apiError = response.apiError
        }
        // No delay follows the final attempt; after attempt index 0 the wait is
        // retryDelayMillis(1).
        if (attemptIndex < attempts - 1 && config.useBackoff) {
            delay(retryDelayMillis(attemptIndex + 1))
        }
    }
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            dispatchApiError(apiError, gatewayErrorIgnoreInternalHandle)
        }
    }
    // Reached only when all attempts failed, since success returns early.
    response.apiError = apiError
    return response
}
