/*
 * Fetches a room's profile, making up to the policy's retry count plus one attempts and returning
 * on the first success. Each failed response or thrown error becomes an ApiError that replaces the
 * previous one, so only the last attempt's error is kept. If every attempt fails, that error can
 * be handed to the global dispatcher on the main thread, and it is attached to the returned
 * response.
 */
package com.norrira.ludochat.roomchat.dispatch

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.RoomModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun fetchRoomProfileWithRetry(
    config: FetchPolicy,
    errorListener: DelegatingErrorListener,
    autoHandError: Boolean,
    roomId: Long
): ApiResponse<RoomModel> {
    var apiResponse: ApiResponse<RoomModel> = ApiResponse.empty()
    var finalAppError: ApiError? = null
    // A negative retry count still gives one attempt; a retryCount of 2 gives three attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    for (attempt in 0..<maxAttempts) {
        try {
            apiResponse = RoomGatewayProtoRepository.getRoomProfileInfo(roomId)
            if (apiResponse.isSuccess) return apiResponse
            else {
                finalAppError = ApiError(
                    code = apiResponse.code,
                    message = if (config.useLocalErrorMessage) apiResponse.codeToMsg() else apiResponse.message,
                ).apply { originalMessage = apiResponse.message }
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of being retried.
            if (e is CancellationException) throw e

            runInRelease(StackTracePrinter(e))
            apiResponse = fromThrowable<RoomModel>(e)
            finalAppError = apiResponse.apiError
        }

        // Wait before the next attempt only when backoff is enabled.
        val nextAttempt = attempt + 1
        // No delay follows the final attempt, and the delay is chosen by the upcoming attempt
        // number.
        if (nextAttempt < maxAttempts && config.useBackoff) {
            val delayMillis = retryDelayMillis(nextAttempt)
            delay(delayMillis.milliseconds)
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            finalAppError?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, errorListener)
            }
        }
    }

    // The last recorded error replaces whatever error the response already carried.
    apiResponse.apiError = finalAppError
    return apiResponse
}
