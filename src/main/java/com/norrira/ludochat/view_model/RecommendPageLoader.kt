/*
 * Fetches one page of recommended rooms from the room gateway, repeating the request until it
 * succeeds or the attempts run out. Non-success responses and thrown errors both become an
 * ApiError. That error may be dispatched on the main thread and is stored on the returned
 * response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomInfoModel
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

// Requests the page, retrying up to the configured count; the last error is attached to the result.
internal suspend fun loadRecommendPage(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    pageIndex: Int
): ApiResponse<List<RoomInfoModel>> {
    var result: ApiResponse<List<RoomInfoModel>> =
        ApiResponse.empty()
    var apiError: ApiError? = null
    var attempt = 0
    // Negative retry counts clamp to zero, so at least one request is always made; retryCount 2
    // gives three attempts.
    val max: Int = (config.retryCount.coerceAtLeast(0)) + 1
    while (attempt < max) {
        try {
            val loadPage: ApiResponse<List<RoomInfoModel>> =
                RoomGatewayProtoRepository.getHotRecommendRoomList(pageIndex)
            result = loadPage
            // A success returns at once, skipping the error dispatch and setApiError below.
            if (loadPage.isSuccess) {
                return loadPage
            }
            // The shown message may come from the code, while the raw message is kept as the
            // original.
            apiError = ApiError(
                result.code,
                if (config.useLocalErrorMessage) result.codeToMsg() else result.message
            )
                .apply {
                    setOriginalMessage(result.message)
                }
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops rather than retrying.
            if (e is CancellationException) {
                throw e
            }
            logError { e.toString() }
            result = fromThrowable(e)
            apiError = result.apiError
        }
        val nextAttempt = attempt + 1
        // The final attempt gets no delay: with three attempts, delayFor(1) and delayFor(2)
        // precede the second and third.
        if (nextAttempt < max && config.useBackoff) {
            delay(
                retryDelayMillis(nextAttempt).toDuration(DurationUnit.MILLISECONDS)
            )
        }
        attempt = nextAttempt
    }
    if (autoHandError) {
        // Dispatch runs on the main dispatcher, and a null error dispatches nothing.
        withContext(Dispatchers.Main.immediate) {
            apiError
                ?.let { error ->
                    ApiErrorDispatcher.Instance.handler.handle(error, gatewayErrorIgnoreInternalHandle)
                }
        }
    }
    result.apiError = apiError
    return result
}
