/*
 * Deletes a room's members through the gateway repository, retrying failed or throwing attempts up
 * to a configured count, with optional pauses between them. A successful result returns at once.
 * Otherwise each attempt overwrites the kept response and error, so only the last failure is
 * reported, and it is optionally dispatched on the main thread.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import com.norrira.ludochat.network.retryDelayMillis

// Retries the gateway call; on failure the last response and its error are returned.
internal suspend fun batchDeleteRoomMemberRequest(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    roomId: Long
): ApiResponse<Boolean> {
    var response = ApiResponse.empty<Boolean>()
    var apiError: ApiError? = null
    // Negative retry counts clamp to zero, so at least one attempt always runs; for example,
    // maxRetries 2 gives 3 attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    for (attempt in 0 until maxAttempts) {
        try {
            val result =
                RoomGatewayProtoRepository.isBatchDeleteRoomMember(roomId)
            response = result
            if (result.isSuccess){
                return result
            } else {
                val code = result.code
                // When the mapped text is chosen, the raw message is still kept as
                // originalMessage.
                val message = if (config.useLocalErrorMessage) result.codeToMsg() else result.message
                apiError = ApiError(code, message).apply { originalMessage = result.message }
            }
        } catch (e: Throwable) {
            if (e is CancellationException) {
                // Cancellation is rethrown so that it ends the loop instead of counting as a
                // failed attempt.
                throw e
            } else {
                logError { e }
                val apiResponse = fromThrowable<Boolean>(e)
                response = apiResponse
                apiError = apiResponse.apiError
            }
        }
        // No pause follows the final attempt, and the first retry waits retryDelay(1).
        if (attempt + 1 < maxAttempts && config.useBackoff) {
            val delay = retryDelayMillis(attempt + 1)
            delay(delay.milliseconds)
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            dispatchBatchDeleteError(apiError, gatewayErrorIgnoreInternalHandle)
        }
    }
    response.apiError = apiError
    return response
}
