/*
 * Fetches the room owner's theme from the gateway repository, retrying failed or throwing calls up
 * to the configured count, with optional waits between tries. Each failure overwrites the kept
 * response and error, so only the last attempt's outcome survives. A success returns at once;
 * otherwise the last error may be sent to the shared error dispatcher on the main thread and is
 * attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomMyThemeModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds

internal suspend fun fetchRoomOwnerThemeWithRetry(
    config: FetchPolicy,
    gatewayErrorHandler: DelegatingErrorListener,
    autoHandleError: Boolean,
    roomId: Long,
    getShopTime: Long,
): ApiResponse<RoomMyThemeModel> {
    var response = ApiResponse.empty<RoomMyThemeModel>()
    var apiError: ApiError? = null
    // A negative retry count becomes zero, so there is always at least one attempt; for example,
    // maxRetries 2 gives 3 attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    // Retries until a request succeeds or the attempts run out.
    repeat(maxAttempts) { attemptIndex ->
        try {
            val res =
                RoomGatewayProtoRepository.getRoomOwnerThemeList(roomId, getShopTime)
            response = res
            if (res.isSuccess) {
                // Because repeat is inline, this return leaves the whole function and skips the
                // error dispatch below.
                return res
            } else {
                val code = res.code
                val message = if (config.useLocalErrorMessage) {
                    res.codeToMsg()
                } else {
                    res.message
                }
                apiError = ApiError(code, message).also { it.originalMessage = res.message }
            }
        } catch (t: Throwable) {
            // Rethrown so that cancelling the coroutine stops the loop instead of being recorded
            // as a network error.
            if (t is CancellationException) throw t
            logError { t.toString() }
            val apiResponse = fromThrowable<RoomMyThemeModel>(t)
            response = apiResponse
            apiError = apiResponse.apiError
        }
        val nextAttempt = attemptIndex + 1
        // No wait follows the final attempt; after the first failure, the wait is retryDelay(1).
        if (nextAttempt < maxAttempts && config.useBackoff) {
            delay(retryDelayMillis(nextAttempt).milliseconds)
        }
    }

    if (autoHandleError) {
        withContext(Dispatchers.Main.immediate) {
            apiError?.let { apiError ->
                ApiErrorDispatcher.Instance.handler.handle(apiError, gatewayErrorHandler)
            }
        }
    }

    response.apiError = apiError
    return response
}
