/*
 * Submits a room task through the gateway up to maxRetries + 1 times and returns the first
 * successful response, or else the last failed response with its ApiError attached. Each attempt
 * reads the current room id, calls the repository, and records an ApiError from either a failed
 * response or a thrown exception. After the final failure, the error can be handed to the shared
 * dispatcher on the main thread.
 */
package com.norrira.ludochat.manager

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomPassTaskWrapperModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.service.RoomService2

import java.util.concurrent.CancellationException

import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun syncPremiseGateway(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    taskId: Int,
    expireTimestamp: Int
) : ApiResponse<RoomPassTaskWrapperModel> {
    var result: ApiResponse<RoomPassTaskWrapperModel> = ApiResponse.empty()
    var lastError: ApiError? = null
    // Negative retry counts are clamped to zero, so at least one attempt always runs; maxRetries 2
    // gives 3 attempts.
    val maxAttempts = (config.retryCount).coerceAtLeast(0) + 1
    for (attempt in 0 until maxAttempts) {
        try {
            // A null room id is submitted as 0.
            val roomId: Long = RoomService2.currentRoomId().value ?: 0L
            result = RoomGatewayProtoRepository.getRoomPassTaskListWithExpire(roomId,taskId,expireTimestamp)
            if (result.isSuccess) {
                return result
            }
            val errorMessage = if (config.useLocalErrorMessage) {
                result.codeToMsg()
            } else {
                result.message
            }
            lastError = ApiError(result.code, errorMessage).apply {
                originalMessage = result.message
            }
        } catch (error: Throwable) {
            // Cancellation is rethrown so it ends the loop instead of being reported and retried.
            if (error is CancellationException) throw error
            logError { error }
            result = fromThrowable(error)
            lastError = result.apiError
        }

        // Wait before the next attempt, if one is left and retrying is enabled
        if (attempt + 1 < maxAttempts && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }
    if (autoHandError) {
        // Main.immediate runs the dispatch inline when the caller is already on the main thread.
        withContext(Dispatchers.Main.immediate) {
            lastError?.let { apiError ->
                ApiErrorDispatcher.Instance.handler.handle(apiError, gatewayErrorIgnoreInternalHandle)
            }
        }
    }
    // The returned response is the one from the last attempt, carrying the error recorded on that
    // attempt.
    result.apiError = lastError
    return result
}
