/*
 * Sends a room report through the gateway repository and retries until a response succeeds or the
 * attempts run out. It can wait between tries. Each failed response or thrown exception becomes an
 * ApiError, and later attempts overwrite earlier ones. The last error can be dispatched on the
 * main thread, and it is then attached to the response returned.
 */
package com.norrira.ludochat

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds

internal suspend fun shareRoomReport(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    barIdx: Long,
    type: Int,
    isFreePassRm: Boolean,
): ApiResponse<String> {
    var lastResponse: ApiResponse<String> = ApiResponse.empty()
    var apiError: ApiError? = null
    // A negative maxRetries is clamped to zero, so there is always at least one attempt; for
    // example, maxRetries 2 gives 3 attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

    for (attempt in 0 until maxAttempts) {
        try {
            val response = RoomGatewayProtoRepository.roomShareLog(
                barIdx,
                type,
                isFreePassRm)

            lastResponse = response

            if (response.isSuccess) return response

            // With useCodeMessage, the message comes from the response code rather than the server
            // text, but the server text is still kept as originalMessage.
            val msg = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            apiError = ApiError(response.code, msg).apply {
                originalMessage = response.message
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of retrying it as a network
            // failure.
            if (e is CancellationException) throw e
            logError { "shareRoomReport failed: ${e.message}" }
            lastResponse = fromThrowable(e)
            apiError = lastResponse.apiError
        }

        // There is no delay after the final attempt, and the delay index starts at 1 for the first
        // retry.
        val hasNextRetry = attempt + 1 < maxAttempts
        if (hasNextRetry && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }

    if (autoHandError) {
        // The dispatcher runs on the main thread, and it does not re-dispatch if it is already
        // there.
        withContext(Dispatchers.Main.immediate) {
            val error = apiError
            if (error != null) {
                ApiErrorDispatcher.Instance.handler.handle(error, gatewayErrorIgnoreInternalHandle)
            }
        }
    }

    // The last response carries the final error of all attempts
    lastResponse.apiError = apiError
    return lastResponse
}
