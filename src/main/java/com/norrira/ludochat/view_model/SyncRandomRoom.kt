/*
 * Requests a random room from the gateway, retrying until an attempt succeeds or the attempts run
 * out. It returns the first success, or the last failed response carrying the last error. Errors
 * from non-success responses and from thrown exceptions are both kept as that last error, which
 * may be dispatched on the main thread.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomRandomModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun syncRandomRoom(
    config: FetchPolicy,
    errorHandler: DelegatingErrorListener,
    autoHandError: Boolean
): ApiResponse<RoomRandomModel> {
    var attempt = 0
    // Negative maxRetries is clamped to zero, so at least one request is always made; maxRetries 2
    // gives 3 attempts.
    val maxAttempts = (config.retryCount.coerceAtLeast(0)) + 1
    var lastFailureApiError: ApiError? = null
    var response: ApiResponse<RoomRandomModel> = ApiResponse.empty()

    do {
        try {
            val resp = RoomGatewayProtoRepository.enterRandomRoom()
            response = resp
            if (resp.isSuccess) return resp

            val code = resp.code
            val message = if (config.useLocalErrorMessage) resp.codeToMsg() else resp.message
            lastFailureApiError = ApiError(code, message).also { it.originalMessage = resp.message }
        } catch (t: Throwable) {
            // Cancellation is rethrown so a cancelled caller is not retried or reported.
            if (t is CancellationException) throw t
            logError { t }
            response =
                fromThrowable(t)
            lastFailureApiError = response.apiError
        }

        // The backoff runs only between attempts, never after the final one.
        attempt++
        if (attempt < maxAttempts && config.useBackoff) {
            val delayMs =
                retryDelayMillis(attempt)
            kotlinx.coroutines.delay(delayMs.milliseconds)
        }
    } while (attempt < maxAttempts)

    // Reached only when every attempt failed, because success returns early.
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            lastFailureApiError?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, errorHandler)
            }
        }
    }

    response.apiError = lastFailureApiError
    return response
}
