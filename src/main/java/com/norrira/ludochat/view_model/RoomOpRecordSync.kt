/*
 * Fetches one page of operation records for a bar from the room gateway and returns the first
 * successful response, or else the last response from the final attempt. Every failed attempt,
 * whether a non-success response or a thrown exception, replaces the stored response and error.
 * After the loop, that error may be dispatched on the main thread and is always attached to the
 * returned response.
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
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Retries the request up to the configured count; the pause between attempts is only taken when the config allows it.
internal suspend fun syncOpRecords(
    config: FetchPolicy,
    gatewayErrorHandler: DelegatingErrorListener,
    autoHandleError: Boolean,
    barId: Long,
    searchUid: String,
    recordType: Int,
    pageIndex: Int
): ApiResponse<List<OpRecordUserModel>> {
    var lastResponse: ApiResponse<List<OpRecordUserModel>> = ApiResponse.empty()
    var lastApiError: ApiError? = null
    // Negative retry counts are clamped to zero, so at least one request is always made;
    // retryCount 2 gives 3 attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    var attempt = 0
    while (attempt < maxAttempts) {
        try {
            val wamelResp = RoomGatewayProtoRepository.getRoomOpRecordList(
                barId, searchUid, recordType, pageIndex
            )
            lastResponse = wamelResp
            if (wamelResp.isSuccess) {
                return wamelResp
            }
            val code = wamelResp.code
            // The error message is either derived from the response code or taken verbatim, and
            // the raw message is kept as originalMessage either way.
            val message = if (config.useLocalErrorMessage) {
                wamelResp.codeToMsg()
            } else {
                wamelResp.message
            }
            val apiError = ApiError(code, message)
            apiError.originalMessage = wamelResp.message
            lastApiError = apiError
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of counting it as a failed
            // attempt.
            if (throwable is CancellationException) {
                throw throwable
            }
            logError { throwable.toString() }
            val apiResp = fromThrowable<List<OpRecordUserModel>>(throwable)
            lastResponse = apiResp
            lastApiError = apiResp.apiError
        }
        // The pause uses the attempt number just finished (1 after the first failure), and none is
        // taken after the final attempt.
        attempt++
        if (attempt < maxAttempts && config.useBackoff) {
            delay(retryDelayMillis(attempt).toDuration(DurationUnit.MILLISECONDS))
        }
    }
    if (autoHandleError) {
        // Dispatch runs on the main thread, without redispatching if already there, and only when
        // an error was recorded.
        withContext(Dispatchers.Main.immediate) {
            lastApiError?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorHandler)
            }
        }
    }
    lastResponse.apiError = lastApiError
    return lastResponse
}
