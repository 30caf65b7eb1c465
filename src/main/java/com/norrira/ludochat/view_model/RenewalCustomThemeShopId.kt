/*
 * Calls the room gateway to renew a room's custom theme shop id, retrying up to retryCount extra
 * times with optional backoff. It returns the first successful response, or the last failed one
 * with its error attached. Both non-success responses and thrown exceptions become the last error.
 * If autoHandError is set, that error is dispatched on the main thread once all attempts are used.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun renewalCustomThemeShopIdWithRetry(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    shopId: Int,
): ApiResponse<Int> {
    var lastError: ApiError? = null
    var lastResponse = ApiResponse.empty<Int>()
    // Negative retry counts are clamped, so there is at least one attempt; for example, retryCount
    // 2 gives 3 attempts.
    val totalAttempts = config.retryCount.coerceAtLeast(0) + 1

    repeat(totalAttempts) { attempt ->
        try {
            lastResponse =
                RoomGatewayProtoRepository.renewalRoomCustomThemeShopId(shopId)
            if (lastResponse.isSuccess) {
                // This non-local return leaves the whole function from inside repeat, so success
                // skips error handling.
                return lastResponse
            } else {
                val code = lastResponse.code
                val message = if (config.useLocalErrorMessage) lastResponse.codeToMsg() else lastResponse.message
                val error = ApiError(code, message)
                // Keeps the server's text even when the shown message is replaced by local text.
                error.originalMessage = lastResponse.message
                lastError = error
            }

        } catch (cancellationException: CancellationException) {
            // Rethrown so that coroutine cancellation stops the retries instead of counting as a
            // failed attempt.
            throw cancellationException
        } catch (throwable: Throwable) {
            runInRelease { throwable.printStackTrace() }

            lastResponse = fromThrowable(throwable)
            lastError = lastResponse.apiError
        }

        // Wait before the next attempt
        if (attempt + 1 < totalAttempts) {
            if (config.useBackoff) {
                // The delay is based on the next attempt number; no delay follows the final
                // attempt, and without backoff retries run at once.
                val delayMs = retryDelayMillis(attempt + 1).milliseconds
                delay(delayMs)
            }
        }
    }

    // All attempts failed: hand the last error to the error handler
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            handleApiError(lastError, gatewayErrorIgnoreInternalHandle)
        }
    }

    // The returned response carries the error from the final attempt.
    lastResponse.apiError = lastError
    return lastResponse
}

private fun handleApiError(
    apiError: ApiError?,
    specialHandler: ApiErrorListener?,
) {
    // With no error there is nothing to dispatch.
    if (apiError == null) {
        return
    }
    ApiErrorDispatcher.Instance.handler.handle(apiError, specialHandler)
}
