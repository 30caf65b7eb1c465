/*
 * Fetches one page of gift collection records from the room gateway, retrying when an attempt
 * fails and returning at once on the first success. A failed attempt produces an ApiError, built
 * either from the reply code or from a caught exception. When attempts run out, the last error may
 * be dispatched on the main thread, and it is attached to the returned response.
 */
package com.norrira.ludochat

import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.proto.GiftCollectionRecordReply

import java.util.concurrent.CancellationException

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun getGiftsRecordSync(
    config: FetchPolicy,
    handler: DelegatingErrorListener?,
    autoHandError: Boolean,
    pageIndex: Int
): ApiResponse<GiftCollectionRecordReply>{
    // A retryCount of 2 gives three attempts, and a negative count is clamped so the fetch still
    // runs once.
    val maxAttempts = 1 + config.retryCount.coerceAtLeast(0)
    var response: ApiResponse<GiftCollectionRecordReply> = ApiResponse.empty()
    var lastError: ApiError? = null
    repeat(maxAttempts) { attempt ->
        try {
            response = RoomGatewayProtoRepository.getGiftsRecord(pageIndex)
            if (response.isSuccess) {
                return response
            }
            val apiError = ApiError(response.code, if (config.useLocalErrorMessage) response.codeToMsg() else response.message)
            apiError.originalMessage = response.message
            lastError = apiError
        } catch (t: Throwable) {
            // Cancellation is rethrown so the coroutine stops rather than counting as a failed
            // attempt.
            if (t is CancellationException) throw t
            logError { t }
            response = fromThrowable(t)
            lastError = response.apiError
        }
        // Last attempt or no back-off: go on without waiting
        if (attempt + 1 >= maxAttempts || !config.useBackoff) {
            return@repeat
        }
        // The wait is looked up by the number of the next attempt, counted from 1.
        delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
    }
    if (autoHandError) {
        val errorToDispatch = lastError
        withContext(Dispatchers.Main.immediate) {
            if (errorToDispatch != null) {
                ApiErrorDispatcher.Instance.handler.handle(errorToDispatch, handler)
            }
        }
    }
    // This is only reached after a failure, so the final response carries the error of the last
    // attempt.
    response.apiError = lastError
    return response
}
