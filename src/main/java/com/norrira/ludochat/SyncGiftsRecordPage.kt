/*
 * Fetches one page of gift collection records from the room gateway and retries failed attempts up
 * to the configured count. Each attempt either returns a successful response at once or records an
 * ApiError, built from the failed response or from a thrown exception. When the attempts run out,
 * the last error can be dispatched on the main thread, and it is attached to the last response
 * returned.
 */
package com.norrira.ludochat

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.ApiErrorListener
import com.norrira.proto.GiftCollectionRecordReply
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis

suspend fun syncGiftsRecordPage(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    pageIndex: Int
): ApiResponse<GiftCollectionRecordReply> {
    var response: ApiResponse<GiftCollectionRecordReply> = ApiResponse.empty()
    var apiError: ApiError? = null
    // Negative retry counts are clamped, so maxRetries 2 gives 3 attempts, and -1 gives a single
    // attempt.
    val totalAttempts = config.retryCount.coerceAtLeast(0) + 1
    // Retry the request, backing off between attempts when the config allows it.
    repeat(totalAttempts) { attemptIndex ->
        try {
            response = RoomGatewayProtoRepository.getGiftsRecord(pageIndex)
            if (response.isSuccess) {
                return response
            }
            val code = response.code
            // The error text comes from the code mapping when the config asks for it, while the
            // raw server message is kept in originalMessage.
            val message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            apiError = ApiError(code, message).apply {
                originalMessage = response.message
            }
        } catch (t: Throwable) {
            // Cancellation is rethrown so that a cancelled coroutine stops instead of being
            // recorded as a failed attempt.
            if (t is CancellationException) throw t
            logError { t.stackTraceToString() }
            response = fromThrowable(t)
            apiError = response.apiError
        }
        if (attemptIndex + 1 < totalAttempts && config.useBackoff) {
            delay(retryDelayMillis(attemptIndex + 1).milliseconds)
        } else {
            return@repeat
        }
    }
    if (autoHandError) {
        // Errors are dispatched on the main thread, and immediate skips the re-dispatch when the
        // caller is already on it.
        withContext(Dispatchers.Main.immediate) {
            apiError?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle as ApiErrorListener) }
        }
    }
    // Only failures reach this point, so the response carries the error from the final attempt.
    return response.apply { this.apiError = apiError }
}
