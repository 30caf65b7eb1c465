/*
 * Fetches the gameplay tab model for the given version from the room gateway, making up to
 * maxRetries plus one attempts and returning the first successful response at once. Each failed
 * attempt, whether an unsuccessful response or a thrown exception, overwrites the kept response
 * and error, so only the last failure survives. After the loop, that error can go to the handler
 * on the main thread and is then attached to the returned response.
 */
package com.norrira.ludochat.api.repository

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.GamePlayTabModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import com.norrira.ludochat.ext_fun.logError

/**
 * Requests the gameplay tab list through the room gateway, retrying as configured by [config].
 * When [autoHandError] is true, the final error is handed to [gatewayErrorIgnoreInternalHandle]
 * on `Dispatchers.Main.immediate` before it is attached to the returned response.
 */
internal suspend fun gameplayTabSyncGateway(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    version: Long,
): ApiResponse<GamePlayTabModel> {
    var response: ApiResponse<GamePlayTabModel> = ApiResponse.empty() // 默认响应
    var error: ApiError? = null

    // A negative maxRetries is clamped to 0, so -2 gives one attempt and 3 gives four.
    val maxRetryCount = maxOf(config.retryCount, 0)
    val totalAttempts = maxRetryCount + 1

    for (attempt in 0 until totalAttempts) {
        try {
            response = RoomGatewayProtoRepository.getGamePlayTabList(version)

            if (response.isSuccess) {
                return response
            }

            // The error text is either codeToMsg() or the raw message, and the raw message is kept
            // in originalMessage either way.
            val message = if (config.useLocalErrorMessage) {
                response.codeToMsg()
            } else {
                response.message
            }

            error = ApiError(response.code, message).apply {
                this.originalMessage = response.message
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown, so it stops the coroutine instead of being recorded as a
            // failure and retried.
            if (e is CancellationException) throw e
            logError { e }
            response = fromThrowable(e)
            error = response.apiError
        }

        // Wait before the next attempt, if there is one
        if (attempt + 1 < totalAttempts && config.useBackoff) {
            // The first wait uses retryDelayMillis(1), the second retryDelayMillis(2), and so on.
            val delayTime = retryDelayMillis(attempt + 1)
            delay(delayTime.toDuration(DurationUnit.MILLISECONDS))
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            dispatchApiError(error, gatewayErrorIgnoreInternalHandle)
        }
    }

    // Reached only after every attempt failed, so this carries the last failure's error.
    response.apiError = error
    return response
}
