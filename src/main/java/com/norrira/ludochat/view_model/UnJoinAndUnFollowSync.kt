/*
 * Calls the gateway's unJoinRoom up to retryCount+1 times and returns the first successful
 * response directly. Each failed response or thrown exception overwrites lastResponse and
 * lastError, so only the final attempt's outcome is reported, optionally through the handler on
 * the main thread.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.milliseconds

/**
 * 取消加入房间，失败时按配置重试，最后一次的错误写入返回结果
 */
suspend fun unJoinAndUnFollowSync(
    config: FetchPolicy,
    errorHandler: DelegatingErrorListener,
    autoHandError: Boolean,
    roomId: Long
): ApiResponse<String> {
    var lastResponse: ApiResponse<String> = ApiResponse.empty()
    var lastError: ApiError? = null
    // A retryCount of 2 gives three attempts, and a negative count still makes one attempt.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

    repeat(maxAttempts) { attempt ->
        try {
            val response = RoomGatewayProtoRepository.unJoinBar(roomId, 1)
            lastResponse = response

            if (response.isSuccess()) {
                // On success the function returns at once, skipping error handling and leaving
                // apiError unset.
                return response
            }

            val code = response.code
            val message = if (config.useLocalErrorMessage) {
                response.codeToMsg()
            } else response.message
            lastError = ApiError(code = code, message = message).apply {
                originalMessage = response.message
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so that a cancelled coroutine stops instead of being
            // counted as a failed attempt.
            if (e is CancellationException) {
                throw e
            }
            logError { e.toString() }
            val error = fromThrowable<String>(e)
            lastResponse = error
            lastError = error.apiError
        }

        val nextAttempt = attempt + 1
        // No delay follows the final attempt: with three attempts, the waits use retryDelay(1) and
        // retryDelay(2).
        if (nextAttempt < maxAttempts && config.useBackoff) {
            delay(retryDelayMillis(nextAttempt).milliseconds)
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            dispatchApiError(lastError, errorHandler)
        }
    }

    // Attaches the final error to whichever response came last, either a failed reply or one built
    // from an exception.
    return lastResponse.apply { apiError = lastError }
}
