/*
 * Requests room traffic info for a room and prop from the gateway, retrying up to a configured
 * number of times. Each attempt either returns a successful response at once or records the failed
 * response plus an ApiError built from its code or from a thrown exception. After the last
 * attempt, the final error is optionally dispatched on the main thread, attached to the last
 * response, and that response is returned.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.model.ShowRoomInternettrafficInfoReplyDataModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration

suspend fun syncRoomInternettraffic(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    roomId: Long,
    propId: Long,
): ApiResponse<ShowRoomInternettrafficInfoReplyDataModel> {
    var lastResponse: ApiResponse<ShowRoomInternettrafficInfoReplyDataModel> = ApiResponse.empty()
    var lastError: ApiError? = null

    // Negative retry counts clamp to zero, so there is always at least one call; maxRetries 2
    // gives 3 attempts.
    val attempts = config.retryCount.coerceAtLeast(0) + 1
    repeat(attempts) { attempt ->
        try {
            val response = RoomGatewayProtoRepository.useKnapsackRoomPropsListByUser(roomId, propId)
            lastResponse = response
            if (response.isSuccess()) return response

            // Non-success -> create ApiError from ApiResponse
            val errMsg = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            lastError = ApiError(response.code, errMsg).apply { originalMessage = response.message }

        } catch (t: Throwable) {
            // Rethrown so coroutine cancellation stops the loop instead of becoming an error
            // response.
            if (t is CancellationException) throw t
            logError { "gateway request failed: $t" }

            val fallback = fromThrowable<ShowRoomInternettrafficInfoReplyDataModel>(t)
            lastResponse = fallback
            lastError = fallback.apiError
        }

        // backoff only when we will retry
        if (attempt + 1 < attempts && config.useBackoff) {
            val delayMs = retryDelayMillis(attempt + 1)
            delay(delayMs.toDuration(DurationUnit.MILLISECONDS))
        }
    }

    // Dispatch the last error on the main thread
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            dispatchApiError(lastError, gatewayErrorIgnoreInternalHandle)
        }
    }

    // Holds whichever error came last, from a failed reply or a throwable fallback.
    lastResponse.apiError = lastError
    return lastResponse
}
