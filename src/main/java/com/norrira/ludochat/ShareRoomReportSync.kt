/*
 * Calls the room report request repeatedly until one response succeeds, and returns that
 * successful response at once. A failed response or a thrown exception is recorded as the latest
 * error and result. Later attempts overwrite earlier ones. When all attempts fail, that error can
 * be sent to the dispatcher on the main thread.
 */
package com.norrira.ludochat

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Retries the room report request; the last error is attached to the returned response.
internal suspend fun shareRoomReportSync(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener?,
    autoHandError: Boolean,
    barIdx: Long,
    type: Int,
): ApiResponse<String> {
    var result = ApiResponse.empty<String>()
    var lastError: ApiError? = null
    // A negative retry count is clamped to zero, so at least one attempt always runs. For example,
    // maxRetries 2 gives three attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    var attempt = 0
    while (attempt < maxAttempts) {
        try {
            val response = RoomGatewayProtoRepository.roomShareLog(barIdx, type, false)
            result = response
            if (response.isSuccess) return response
            val message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            lastError = ApiError(response.code, message).apply { originalMessage = response.message }
        } catch (e: Throwable) {
            // Cancellation is rethrown so that a cancelled coroutine stops instead of being
            // counted as a failed attempt.
            if (e is CancellationException) throw e
            logError { e.toString() }
            val fallback = fromThrowable<String>(e)
            result = fallback
            lastError = fallback.apiError
        }
        attempt++
        if (attempt < maxAttempts && config.useBackoff) {
            delay(retryDelayMillis(attempt).toDuration(DurationUnit.MILLISECONDS))
        }
    }
    // This point is reached only when every attempt failed, because a success returns earlier.
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) { dispatchApiError(lastError, gatewayErrorIgnoreInternalHandle) }
    }
    result.apiError = lastError
    return result
}
