/*
 * Sends a message through the room gateway repository and retries failed sends up to the
 * configured count, with optional backoff between attempts. A success returns at once. Otherwise
 * the last attempt's response is returned with its ApiError attached, after optional error
 * handling on the main dispatcher.
 */
package com.norrira.ludochat.api.repository

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds

suspend fun syncPremiseGateway(
    config: FetchPolicy, gatewayErrorIgnoreInternalHandle: DelegatingErrorListener?,
    autoHandError: Boolean,
    topicType: Int,
    message: String
): ApiResponse<Int> {
    var response: ApiResponse<Int> = ApiResponse.empty()
    var apiError: ApiError? = null
    // A negative setting becomes zero, so the loop always makes at least one attempt; a setting of
    // 2 gives three attempts.
    val maxRetries = config.retryCount.coerceAtLeast(0)
    
    for (attempt in 0..maxRetries) {
        try {
            response = RoomGatewayProtoRepository.roomBuryingPoint(topicType, message)
            
            if (response.isSuccess) {
                return response
            } else {
                apiError = ApiError(
                    response.code,
                    if (config.useLocalErrorMessage) response.codeToMsg() else response.message
                )
                apiError.originalMessage = response.message
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops instead of counting as a retryable
            // failure.
            throw e
        } catch (e: Throwable) {
            logError { e.toString() }
            response = fromThrowable(e)
            apiError = response.apiError
        }
        // Waits only between attempts, never after the last; three attempts wait retryDelay(1),
        // then retryDelay(2).
        if (attempt < maxRetries && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }
    if (autoHandError) {
        // Error handling runs on the main thread
        withContext(Dispatchers.Main.immediate) {
            dispatchApiError(apiError, gatewayErrorIgnoreInternalHandle)
        }
    }
    
    // Only failures reach this point, so this is the final attempt's error.
    response.apiError = apiError
    return response
}
