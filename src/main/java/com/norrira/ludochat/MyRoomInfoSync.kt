/*
 * Fetches the room list from the gateway, retrying failed attempts with optional delays between
 * them, and returns the first successful response or else the last failed one. Both unsuccessful
 * responses and thrown errors become an ApiError that carries over between attempts. When
 * autoHandError is set, that final error is dispatched on the main thread before the response is
 * returned with it attached.
 */
package com.norrira.ludochat

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration

suspend fun syncPremiseGateway(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean
): ApiResponse<List<RoomInfoModel>> {
    // One initial attempt plus the configured number of retries
    val totalExecutionCount = config.retryCount.coerceAtLeast(0) + 1
    var lastResponse = ApiResponse.empty<List<RoomInfoModel>>()
    var lastApiError: ApiError? = null

    // executionIndex runs from 0 to totalExecutionCount - 1, so maxRetries 2 gives indices 0, 1
    // and 2.
    repeat(totalExecutionCount) { executionIndex ->
        try {
            val response = RoomGatewayProtoRepository.myRoomInfo()
            lastResponse = response
            if (response.isSuccess) {
                // A success returns at once, which skips error dispatch and leaves the response's
                // apiError untouched.
                return response
            }

            val code = response.code
            val message = if (config.useLocalErrorMessage) {
                response.codeToMsg()
            } else {
                response.message
            }
            lastApiError = ApiError(code, message).apply {
                originalMessage = response.message
            }
        } catch (cancellation: CancellationException) {
            // Rethrown so that coroutine cancellation ends the loop instead of counting as a
            // failed attempt.
            throw cancellation
        } catch (throwable: Throwable) {
            logError { throwable.stackTraceToString() }
            lastResponse = fromThrowable(throwable)
            lastApiError = lastResponse.apiError
        }

        // There is no wait after the last attempt: with three attempts, waits follow indices 0 and
        // 1 only, using retryDelayMillis(1) and then retryDelayMillis(2).
        val hasNextExecution = executionIndex + 1 < totalExecutionCount
        if (hasNextExecution && config.useBackoff) {
            val delayTime = retryDelayMillis(executionIndex + 1)
            delay(delayTime.toDuration(DurationUnit.MILLISECONDS))
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            dispatchApiError(lastApiError, gatewayErrorIgnoreInternalHandle)
        }
    }

    // Replaces the response's own error with the one built here, which may carry the code-derived
    // message.
    lastResponse.apiError = lastApiError
    return lastResponse
}
