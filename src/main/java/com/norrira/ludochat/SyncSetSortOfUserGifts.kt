/*
 * Sends the gateway request that sets the sort order of user gifts, retrying on failure and
 * returning the first successful response or else the last failed one. A failed response or a
 * thrown exception both become an ApiError, which can be dispatched on the main thread and is then
 * attached to the returned response.
 */
package com.norrira.ludochat

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds

internal suspend fun syncSetSortOfUserGifts(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: ApiErrorListener?,
    autoHandError: Boolean,
    orderWay: Int
): ApiResponse<Boolean> {
    var response: ApiResponse<Boolean> = ApiResponse.empty()
    var apiError: ApiError? = null
    // A negative retryCount still allows one attempt; a retryCount of 2 allows three attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    for (attemptIndex in 0 until maxAttempts) {
        try {
            response = RoomGatewayProtoRepository.setSortOfUserGifts(orderWay)
            if (response.isSuccess) {
                return response
            }
            // The error text comes from the locally mapped message for the code when configured,
            // otherwise from the server's message.
            val errMsg = if (config.useLocalErrorMessage) response.codeToMsg()
            else response.message
            apiError = ApiError(response.code, errMsg)
            apiError.originalMessage = response.message
        } catch (e: Throwable) {
            // Coroutine cancellation is rethrown so it stops the loop instead of counting as a
            // failed attempt.
            if (e is CancellationException) throw e
            runInRelease { e.printStackTrace() }
            response = fromThrowable(e)
            apiError = response.apiError
        }
        // There is no wait after the final attempt, and the backoff step starts at 1 for the first
        // retry.
        if (attemptIndex + 1 < maxAttempts && config.useBackoff) {
            delay(retryDelayMillis(attemptIndex + 1).milliseconds)
        }
    }
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            dispatchApiError(apiError, gatewayErrorIgnoreInternalHandle)
        }
    }
    // The error from the last attempt is attached, whether it came from the response or from an
    // exception.
    response.apiError = apiError
    return response
}
