/*
 * Fetches the room set-top list from the gateway, returning as soon as one attempt succeeds. An
 * error reply and a thrown exception both become an ApiError, and each failure overwrites the one
 * before it. Once all attempts fail, the last error may be dispatched on the main thread and is
 * attached to the final response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.proto.GetRoomSetTopListReply

import java.util.concurrent.CancellationException

import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Tries the request up to maxRetries + 1 times, waiting between attempts when backoff is enabled.
suspend fun roomSetTopListWithRetry(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    reTrySecondData: Boolean,
): ApiResponse<GetRoomSetTopListReply>  {
    var response = ApiResponse.empty<GetRoomSetTopListReply>()
    var apiError: ApiError? = null
    // A negative maxRetries still gives one attempt; maxRetries 2 gives 3.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    repeat(maxAttempts) { attempt ->
        try {
            response = RoomGatewayProtoRepository.getRoomSetTopList(reTrySecondData)
            if (response.isSuccess) {
                // This returns from the whole function, so no error is dispatched or attached.
                return response
            } else {
                apiError =
                    ApiError(response.code, if (config.useLocalErrorMessage) response.codeToMsg() else response.message)
                        .apply { originalMessage = response.message }
            }
        } catch (cause: Throwable) {
            // Rethrown so that coroutine cancellation stops the loop instead of counting as a
            // failed attempt.
            if (cause is CancellationException) {
                throw cause
            }
            logError { cause.toString() }
            response = fromThrowable(cause)
            apiError = response.apiError
        }
        val nextAttempt = attempt + 1
        // There is no delay after the last attempt; with 3 attempts, the waits use
        // backoffMillis(1) and backoffMillis(2).
        if (nextAttempt < maxAttempts && config.useBackoff) {
            delay(retryDelayMillis(nextAttempt).milliseconds)
        }
    }
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            apiError?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
            }
        }
    }
    // This is the last attempt's response, carrying that attempt's error.
    return response.apply {
        this.apiError = apiError
    }
}
