/*
 * Fetches one topic-room page from RoomGatewayProtoRepository, retrying failed or throwing
 * attempts up to the configured count, then optionally passing the last error to applyErrorHandler
 * on the main dispatcher. The returned response carries the last recorded ApiError.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.view.adapter.TopicRoomInfoModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal suspend fun ExploreViewModel.syncRoomTopicPage(
    config: FetchPolicy,
    errorHandler: DelegatingErrorListener?,
    autoHandError: Boolean,
    realPageIndex: Int,
): ApiResponse<List<TopicRoomInfoModel>> {
    var r = ApiResponse.empty<List<TopicRoomInfoModel>>()
    var gatewayError: ApiError? = null
    // A negative retryTimes is clamped, so there is always at least one attempt; retryTimes 2
    // gives three attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    for (attempt in 0..<maxAttempts) {
        try {
            r = RoomGatewayProtoRepository.roomTopicList(realPageIndex)
            if (r.isSuccess) {
                // The first success returns at once, skipping error handling and setApiError.
                return r
            } else {
                val errorCode = r.code
                val errorMsg = if (config.useLocalErrorMessage) r.codeToMsg() else r.message
                gatewayError = ApiError(errorCode, errorMsg).apply {
                    originalMessage = r.message
                }
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of retrying.
            if (e is CancellationException) throw e
            logError { e }
            r = fromThrowable<List<TopicRoomInfoModel>>(e)
            gatewayError = r.apiError
        }
        // Wait before the next attempt only when backoff is enabled; otherwise retry at once
        if (attempt + 1 < maxAttempts && config.useBackoff) {
            // The delay is keyed on how many attempts have run so far, starting at 1.
            delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) { dispatchApiError(gatewayError, errorHandler) }
    }

    // Only failure paths reach this line, so r is the final attempt's response.
    r.apiError = gatewayError

    return r
}
