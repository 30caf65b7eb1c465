/*
 * Fetches one page of rooms from the gateway and repeats the request until a response reports
 * success or the attempts run out. Each failed response or thrown exception becomes an ApiError,
 * and only the most recent one is kept. At the end the last error can be dispatched and is then
 * attached to the returned last response.
 */
package com.norrira.ludochat

import com.norrira.games.service.ludochat.data.RoomInfo2GameModel
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlin.ranges.coerceAtLeast
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun retryJoinedRoomList(
    config: FetchPolicy,
    specialHandler: DelegatingErrorListener,
    autoHandError: Boolean,
    pageIndex: Int
): ApiResponse<List<RoomInfo2GameModel>> {
        var lastResult: ApiResponse<List<RoomInfo2GameModel>> = ApiResponse.empty()
        var lastApiError: ApiError? = null
        // A negative maxRetries counts as zero, so there is always at least one attempt: -2 gives
        // 1 attempt and 3 gives 4.
        val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
        for (attempt in 0 until maxAttempts) {
            try {
                val result = RoomGatewayProtoRepository.getSimpleJoinedRoomList(pageIndex)
                if (result.isSuccess()) {
                    return result
                }
                val message = if (config.useLocalErrorMessage) {
                    result.codeToMsg()
                } else {
                    result.message
                }
                val apiError = ApiError(result.code, message)
                apiError.originalMessage = result.message
                lastResult = result
                lastApiError = apiError
            } catch (cause: Throwable) {
                // Cancellation is rethrown so that cancelling the coroutine ends the loop instead
                // of being reported and retried.
                if (cause is java.util.concurrent.CancellationException) throw cause
                logError { cause }
                val error = fromThrowable<List<RoomInfo2GameModel>>(cause)
                lastResult = error
                lastApiError = error.apiError
            }
            // No pause follows the final attempt.
            val isLast = attempt >= maxAttempts - 1
            // Without the flag the next attempt starts at once, without waiting
            if (isLast || !config.useBackoff) {
                continue
            }
            // The delay is keyed by the 1-based number of the next retry, so the first failure
            // uses retryDelayMillis(1).
            val delayMs = retryDelayMillis(attempt + 1)
            delay(delayMs.toDuration(DurationUnit.MILLISECONDS))
        }
        if (autoHandError) {
            // The dispatch runs on the main thread; immediate skips re-dispatching when the caller
            // is already there.
            withContext(Dispatchers.Main.immediate) {
                lastApiError?.let { error ->
                    ApiErrorDispatcher.Instance.handler.handle(error, specialHandler)
                }
            }
        }
        // A failure returns the last attempt's response, carrying that attempt's error.
        lastResult.apiError = lastApiError
        return lastResult
    }
