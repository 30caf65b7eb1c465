/*
 * Loads the room's theme data from the gateway, repeating the request up to the configured retry
 * count with backoff and returning the first successful response unchanged. If no attempt
 * succeeds, it keeps the last response and its error, can dispatch that error on the main thread,
 * and attaches it to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomMyThemeModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import com.norrira.ludochat.network.retryDelayMillis

internal suspend fun syncRoomMyTheme(
    retryConfig: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    roomId: Long,
    getShopTime: Long
): ApiResponse<RoomMyThemeModel> {
    var response: ApiResponse<RoomMyThemeModel> = ApiResponse.empty()
    var apiError: ApiError? = null
    // A negative retry count becomes zero, so there is always at least one attempt; a count of 2
    // gives 3 attempts.
    val attempts = retryConfig.retryCount.coerceAtLeast(0) + 1
    repeat(attempts) { attempt ->
        try {
            response = RoomGatewayProtoRepository.getRoomOwnerThemeList(roomId, getShopTime)
            // A successful response is returned as is, without an attached error
            if (response.isSuccess) return response
            val message =
                if (retryConfig.useLocalErrorMessage) response.codeToMsg() else response.message
            apiError = ApiError(response.code, message).also {
                it.originalMessage = response.message
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so the calling coroutine stops instead of making another
            // attempt.
            if (e is CancellationException) throw e
            logError { e.toString() }
            response = fromThrowable(e)
            apiError = response.apiError
        }

        // No wait follows the last attempt, and the first wait uses retryDelayMillis(1).
        if (attempt < attempts - 1 && retryConfig.useBackoff) {
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            apiError?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
            }
        }
    }
    // The error from the last failed attempt is attached whether or not it was dispatched.
    response.apiError = apiError
    return response
}
