/*
 * Fetches a room's general settings through the room gateway and retries failed or throwing
 * attempts up to the configured count, with optional backoff between attempts. Each attempt
 * overwrites the kept response and error, so only the final failure is reported. That failure can
 * be dispatched on the main thread, and is attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.model.GeneralSettingDataModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.ApiErrorListener
import java.util.concurrent.CancellationException

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun fetchGeneralSettingWithRetry(
    config: FetchPolicy,
    specialHandler: ApiErrorListener,
    autoHandleError: Boolean,
    roomId: Long
): ApiResponse<GeneralSettingDataModel> {
    var lastResponse: ApiResponse<GeneralSettingDataModel> = ApiResponse.empty()
    var lastApiError: ApiError? = null
    // Negative retry counts clamp to zero, so there is always at least one attempt; a retryCount
    // of 2 gives 3 attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    var attempt = 0
    while (attempt < maxAttempts) {
        try {
            val response = RoomGatewayProtoRepository.getRoomGeneralSettings(0, roomId)
            lastResponse = response
            // A success returns at once, with no error dispatch and no apiError assignment.
            if (response.isSuccess) return response
            val msg = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            lastApiError = ApiError(response.code, msg).also { it.originalMessage = response.message }
        } catch (t: Throwable) {
            // Cancellation is rethrown so the coroutine stops, rather than counting as a failed
            // attempt.
            if (t is CancellationException) throw t
            logError { t.toString() }
            val errResponse = fromThrowable<GeneralSettingDataModel>(t)
            lastResponse = errResponse
            lastApiError = errResponse.apiError
        }
        // The counter is incremented before the delay check, so no wait follows the final attempt.
        attempt++
        if (attempt < maxAttempts && config.useBackoff) {
            delay(retryDelayMillis(attempt).toDuration(DurationUnit.MILLISECONDS))
        }
    }

    if (autoHandleError) {
        withContext(Dispatchers.Main.immediate) {
            lastApiError?.let { ApiErrorDispatcher.Instance.handler.handle(it, specialHandler) }
        }
    }
    lastResponse.apiError = lastApiError
    return lastResponse
}
