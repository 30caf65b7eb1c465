/*
 * Sends a room recommend set or unset request through the gateway repository, retrying on failure
 * or exception up to the configured count with optional backoff between tries. A success returns
 * at once. Otherwise the error from the last attempt may be dispatched on the main thread, and it
 * is attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.proto.RoomRecommendReply
import com.norrira.proto.RoomRecommendRequest
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun syncRoomRecommend(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    roomId: Long, positive: Boolean
): ApiResponse<RoomRecommendReply> {
    var result: ApiResponse<RoomRecommendReply> = ApiResponse.empty()
    var apiError: ApiError? = null
    // Negative maxRetries is clamped to zero, so there is always at least one attempt; for
    // example, maxRetries 2 gives 3 attempts.
    val totalAttempts = config.retryCount.coerceAtLeast(0) + 1
    for (attempt in 0 until totalAttempts) {
        try {

            result = RoomGatewayProtoRepository.roomRecommend(roomId, if (positive) RoomRecommendRequest.OpType.Set else RoomRecommendRequest.OpType.Unset)
            if (result.isSuccess) return result


            // The message comes from codeToMsg when shouldRetryCode holds and from the server
            // message otherwise, while originalMessage keeps the raw server text.
            apiError = ApiError(result.code, if (config.useLocalErrorMessage) result.codeToMsg() else result.message)
                .apply { originalMessage = result.message }
        } catch (t: Throwable) {
            // Cancellation is rethrown so a cancelled coroutine stops rather than being counted as
            // a failed attempt and retried.
            if (t is CancellationException) throw t
            logError { t }

            result = fromThrowable(t)
            apiError = result.apiError
        }

        // The final attempt skips the delay, and the retry index passed to retryDelay starts at 1.
        val isLastAttempt = (attempt == totalAttempts - 1)
        if (!isLastAttempt && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1))
        }
    }


    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            handleRoomInitApiError(apiError, gatewayErrorIgnoreInternalHandle)
        }
    }


    // Overwrites the response's own error with the one recorded by the last attempt.
    result.apiError = apiError

    return result
}
