/*
 * Deletes a shop's room custom theme through the gateway repository, making up to the policy's
 * retry count plus one attempts and optionally waiting between them. A successful response is
 * returned at once. After the last failure, the recorded ApiError can be sent to the global
 * dispatcher on the main thread, and it is attached to the last response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.milliseconds

suspend fun syncDeleteRoomCustomTheme(
    config: FetchPolicy = FetchPolicy.RetryCountPolicy(),
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    shopId: Int
): ApiResponse<Int> {
    var resp = ApiResponse.empty<Int>()
    var apiError: ApiError? = null

    // Negative retry counts are clamped, so there is always at least one attempt; for example,
    // retryCount 2 gives 3 attempts.
    val totalAttempts = config.retryCount.coerceAtLeast(0) + 1

    for (attempt in 0 until totalAttempts) {
        try {
            val result = RoomGatewayProtoRepository.deleteRoomCustomThemeByShopId(shopId)
            resp = result

            if (result.isSuccess()) {
                return result
            } else {
                // The server text is still kept in originalMessage when the locally mapped message
                // is chosen.
                val errorMsg = if (config.useLocalErrorMessage) {
                    result.codeToMsg()
                } else {
                    result.message
                }

                apiError = ApiError(
                    result.code,
                    errorMsg
                ).apply {
                    originalMessage = result.message
                }
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so a cancelled coroutine stops instead of being counted as
            // a failed attempt.
            if (e is CancellationException) throw e
            runInRelease(StackTracePrinter(e))
            resp = fromThrowable(e)
            apiError = resp.apiError
        }

        // Wait before the next attempt when backoff is enabled
        if (attempt < totalAttempts - 1 && config.useBackoff) {
            // No wait follows the final attempt, and the backoff is computed from the 1-based
            // number of the attempt just finished.
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            apiError?.let { apiErrorOf ->
                ApiErrorDispatcher.Instance.handler.handle(apiErrorOf, gatewayErrorIgnoreInternalHandle)
            }
        }
    }

    // The error is attached even when autoHandError is false, so callers can handle it themselves.
    resp.apiError = apiError

    return resp
}
