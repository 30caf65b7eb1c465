/*
 * Sends the share-room-report request through the room gateway and retries it up to maxRetries
 * extra times, returning on the first success. A failed response or a thrown error becomes an
 * ApiError. After the last attempt, that error is optionally dispatched on the main thread and
 * attached to the returned response.
 */
package com.norrira.ludochat

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlin.ranges.coerceAtLeast
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun shareRoomReportSync(config: FetchPolicy, specialHandler: DelegatingErrorListener, autoHandError: Boolean, barIdx: Long, type: Int): ApiResponse<String> {
    var result = ApiResponse.empty<String>()
    var lastError: ApiError? = null
    // A negative maxRetries is clamped to 0, so at least one attempt always runs; maxRetries 2
    // gives 3 attempts.
    val attempts = config.retryCount.coerceAtLeast(0) + 1
    var i = 0
    while (i < attempts) {
        try {
            result = RoomGatewayProtoRepository
                .shareRoomReport(barIdx, type, false)
            if (result.isSuccess) return result
            // When retryOnError is set, the message comes from codeToMsg; the server's own message
            // is kept in originalMessage.
            lastError = ApiError(result.code, if (config.useLocalErrorMessage) result.codeToMsg() else result.message).also { it.originalMessage = result.message }
        } catch (t: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of being counted as a failed
            // attempt.
            if (t is CancellationException) throw t
            logError { t }
            result = fromThrowable(t)
            lastError = result.apiError
        }
        // Incrementing first means delayFor receives 1 for the first wait, and no wait follows the
        // final attempt.
        i++
        if (i < attempts && config.useBackoff) delay(retryDelayMillis(i).milliseconds)
    }
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            lastError?.let { error ->
                ApiErrorDispatcher.Instance.handler.handle(error, specialHandler)
            }
        }
    }
    // The response from the final attempt is returned, carrying the last recorded error.
    result.apiError = lastError
    return result
}
