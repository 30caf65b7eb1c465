/*
 * Asks the room gateway for a shop id, making up to maxRetries plus one attempts, and returns the
 * first successful response as soon as it arrives. Each failed or throwing attempt overwrites
 * result and finalError, so only the last failure is kept. Once all attempts fail, that error can
 * be dispatched on the main thread.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logOnError
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.ApiErrorListener
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun syncShopId(
    config: FetchPolicy,
    specialHandler: ApiErrorListener,
    autoHandleError: Boolean,
    shopId: Int,
): ApiResponse<Int> {
    var result = ApiResponse.empty<Int>()
    var finalError: ApiError? = null

    // A negative retry count is clamped, so -2 still gives one attempt, while 3 gives four.
    val maxAttempts = config
        .maxRetries()
        .coerceAtLeast(0) + 1

    for (attempt in 0..<maxAttempts) {
        try {
            val response = RoomGatewayProtoRepository
                .requestShopId(shopId)

            if (response.isSuccess) return response

            result = response
            finalError = ApiError(
                response.code,
                if (config.useLocalErrorMessage) response.codeToMsg() else response.message,
            ).apply { originalMessage = response.message }
        } catch (e: Throwable) {
            // Cancellation is rethrown so a cancelled coroutine stops instead of counting as a
            // failed attempt.
            if (e is CancellationException) throw e

            logOnError { e.toString() }
            result = fromThrowable(e)
            finalError = result.apiError
        }

        // Without shouldRetry() the next attempt starts right away, with no pause
        if (attempt + 1 < maxAttempts && config.useBackoff) {
            // No pause follows the final attempt, and the first pause uses step 1.
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }

    if (autoHandleError) {
        withContext(Dispatchers.Main.immediate) {
            // Nothing is dispatched when no error was recorded.
            finalError?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, specialHandler)
            }
        }
    }

    // The error is attached to the returned failure, so callers see it even when autoHandleError
    // is false.
    result.apiError = finalError
    return result
}
