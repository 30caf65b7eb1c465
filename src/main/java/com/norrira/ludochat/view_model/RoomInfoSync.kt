/*
 * Pushes a room's tag update through the gateway repository with bounded retries, optional backoff
 * and optional central error dispatch. A successful attempt returns at once, and each failed
 * attempt overwrites the kept response and ApiError, so only the final failure survives. After the
 * loop the error is optionally dispatched on the main thread, then attached to the returned
 * response.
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

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Updates the room label through the gateway, retrying up to the configured count.
 * Returns the first successful response; otherwise the last response with its error attached.
 */
suspend fun syncRoomTagWithRetry(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    roomId: Long,
    labelid: String
): ApiResponse<out Int> {
    var lastResponse: ApiResponse<out Int> = ApiResponse.empty()
    var apiError: ApiError? = null
    // A negative retry count still allows one attempt: retryCount 2 gives 3 attempts, and -1 gives
    // 1.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

    repeat(maxAttempts) { attemptIndex ->
        try {
            val response = RoomGatewayProtoRepository.updateRoomTag(roomId, labelid)
            if (response.isSuccess) {
                return response
            }

            // The displayed message may come from the local code mapping, but originalMessage
            // always keeps the server text.
            val msg: String = if (config.useLocalErrorMessage) {
                response.codeToMsg()
            } else {
                response.message
            }
            lastResponse = response
            apiError = ApiError(response.code, msg).also { it.originalMessage = response.message }
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of being retried as a
            // failure.
            if (throwable is CancellationException) throw throwable
            runInRelease { throwable.printStackTrace() }
            lastResponse = fromThrowable(throwable)
            apiError = lastResponse.apiError
        }

        val isLastAttempt = attemptIndex + 1 >= maxAttempts
        // There is no wait after the final attempt, and the first wait passes 1, not 0, to
        // retryDelayMillis.
        if (!isLastAttempt && config.useBackoff) {
            delay(retryDelayMillis(attemptIndex + 1).toDuration(DurationUnit.MILLISECONDS))
        }
    }

    // This is reached only when every attempt failed.
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            apiError?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
            }
        }
    }
    lastResponse.apiError = apiError
    return lastResponse
}
