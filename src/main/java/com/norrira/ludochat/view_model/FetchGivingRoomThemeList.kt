/*
 * Fetches a room's giving theme list, making up to retryCount extra attempts with an optional
 * delay between them, and returns the first successful response unchanged. A failed response
 * becomes an ApiError. Thrown errors are turned into a response by fromThrowable, except
 * cancellation, which propagates. If every attempt fails, the last error can be handed to the
 * shared dispatcher on the main thread, and it is attached to the last response that is returned.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.RoomThemeTotalModel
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

suspend fun fetchGivingRoomThemeList(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    roomId: Long
): ApiResponse<List<RoomThemeTotalModel>> {
    var response: ApiResponse<List<RoomThemeTotalModel>> = ApiResponse.empty()
    var apiError: ApiError? = null

    // A negative retryCount clamps to zero, so there is always one attempt; retryCount 2 gives 3
    // attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

    for (attempt in 0 until maxAttempts) {
        try {
            val result = RoomGatewayProtoRepository.getGivingRoomThemeList(roomId)
            response = result
            if (result.isSuccess) {
                return result
            } else {
                apiError = ApiError(
                    result.code,
                    if (config.useLocalErrorMessage) result.codeToMsg() else result.message
                ).apply {
                    // Keeps the server text even when a locally mapped message is shown.
                    originalMessage = result.message
                }
            }
        } catch (e: Throwable) {
            // Rethrowing lets coroutine cancellation stop the loop instead of counting as a failed
            // attempt.
            if (e is CancellationException) throw e
            runInRelease { e.printStackTrace() }
            response = fromThrowable(e)
            apiError = response.apiError
        }

        // Wait before the next attempt only when backoff is enabled
        if (attempt < maxAttempts - 1 && config.useBackoff) {
            // The delay index starts at 1 for the first retry, and no delay follows the final
            // attempt.
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }

    // Reached only after all attempts failed, so apiError is the error from the last attempt.
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            apiError?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
            }
        }
    }

    response.apiError = apiError
    return response
}
