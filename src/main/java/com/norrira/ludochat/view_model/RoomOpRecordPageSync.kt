/*
 * Fetches one page of room op records from the gateway repository, making up to retryCount plus
 * one attempts with a delay between them. A successful response is returned at once. Otherwise
 * each failed response or thrown exception replaces the previous error, so only the last attempt's
 * error survives to be dispatched and attached.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.OpRecordUserModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException

import kotlin.ranges.coerceAtLeast
import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Loads a page of room op records, retrying as the config allows; the last error is
// attached to the response and, when requested, dispatched on the main thread.
internal suspend fun syncRoomOpRecords(
    retryConfig: FetchPolicy,
    errorHandler: DelegatingErrorListener?,
    handleError: Boolean,
    barid: Long,
    searchUid: String,
    recordType: Int,
    page: Int
): ApiResponse<List<OpRecordUserModel>> {
    var response: ApiResponse<List<OpRecordUserModel>> = ApiResponse.empty()
    var capturedError: ApiError? = null
    // A negative retryCount is clamped to zero so at least one request is made; a retryCount of 2
    // gives 3 attempts.
    val maxAttempts = retryConfig.retryCount.coerceAtLeast(0) + 1
    repeat(maxAttempts) { attempt ->
        try {
            response = RoomGatewayProtoRepository.getRoomOpRecordList(
                barid,
                searchUid,
                recordType,
                page
            )
            if (response.isSuccess) {
                // Returning from inside the inline repeat leaves the whole function, so a success
                // skips error dispatch.
                return response
            }
            val code = response.code
            val msg = if (retryConfig.useLocalErrorMessage) response.codeToMsg() else response.message
            capturedError = ApiError(code, msg).apply { originalMessage = response.message }
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops, rather than being reported and
            // retried as a network error.
            if (e is CancellationException) throw e

            logError { e }
            response = fromThrowable(e)
            capturedError = response.apiError
        }
        // No wait follows the final attempt; the gap after the first attempt uses delay index 1.
        if (attempt + 1 < maxAttempts && retryConfig.useBackoff) {
            delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
        }
    }
    if (handleError) {
        withContext(Dispatchers.Main.immediate) {
            capturedError?.let { error ->
                ApiErrorDispatcher.Instance.handler.handle(error, errorHandler)
            }
        }
    }
    response.apiError = capturedError
    return response
}
