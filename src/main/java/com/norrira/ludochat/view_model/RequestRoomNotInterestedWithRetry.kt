/*
 * Sends a room "not interested" request, retrying failures up to the configured count with
 * optional waits between attempts. Each failed attempt, whether a bad response or a thrown
 * exception, overwrites the remembered response and error, so only the last one is reported. The
 * first success returns at once.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import com.norrira.ludochat.network.retryDelayMillis

internal 

suspend fun requestRoomNotInterestedWithRetry(
    config: FetchPolicy,
    errorHandler: DelegatingErrorListener?,
    autoHandleError: Boolean,
    roomId: Long
): ApiResponse<Boolean> {
    var lastError: ApiError? = null
    var lastResp: ApiResponse<Boolean> = ApiResponse.empty()
    // Negative retry counts clamp to zero, so at least one attempt runs; maxRetries 2 gives 3
    // attempts.
    val totalAttempts = (config.retryCount.coerceAtLeast(0) + 1)

    for (i in 0 until totalAttempts) {
        try {
            val resp = RoomGatewayProtoRepository.setRoomIndifferentState(roomId, 1)
            lastResp = resp
            // Returning here skips error dispatch and leaves the response's apiError untouched.
            if (resp.isSuccess) return resp
            val msg = if (config.useLocalErrorMessage) resp.codeToMsg() else resp.message
            val apiError = ApiError(resp.code, msg).apply { originalMessage = resp.message }
            lastError = apiError
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation ends the loop instead of counting as a failed
            // attempt.
            throw e
        } catch (t: Throwable) {
            logError { t.toString() }
            val resp = fromThrowable<Boolean>(t)
            lastResp = resp
            lastError = resp.apiError
        }

        // Wait before the next attempt only when retry backoff is enabled
        if (i + 1 < totalAttempts && config.useBackoff) {
            // The argument is the number of attempts made so far, and no wait follows the last
            // attempt.
            delay(retryDelayMillis(i + 1).toDuration(DurationUnit.MILLISECONDS))
        }
    }

    if (autoHandleError) {
        // Dispatch runs on the main dispatcher and happens only when an error was recorded.
        withContext(Dispatchers.Main.immediate) {
            lastError?.let { err ->
                ApiErrorDispatcher.Instance.handler.handle(err, errorHandler)
            }
        }
    }

    lastResp.apiError = lastError
    return lastResp
}
