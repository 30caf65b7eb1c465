/*
 * Wraps a single room-settings request for RankRootViewModel in a retry loop. Both error responses
 * and thrown exceptions become an ApiError. A success returns immediately, and otherwise every
 * attempt overwrites the response and error from the one before.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.model.GeneralSettingDataModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Requests the room settings up to maxRetries + 1 times; the last error is attached to the response
// and, if requested, dispatched on the main thread.
private suspend fun RankRootViewModel.fetchRankSettingsWithRetry(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    roomId: Long,
): ApiResponse<GeneralSettingDataModel> {
    var response = ApiResponse.empty<GeneralSettingDataModel>()
    var apiError: ApiError? = null
    // A negative maxRetries is clamped, so -2 still makes one attempt and 3 makes four.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    repeat(maxAttempts) { attemptIndex ->
        try {
            response = RoomGatewayProtoRepository.getRoomGeneralSettings(
                0,
                roomId,
            )
            if (response.isSuccess) {
                // This non-local return leaves the whole function from inside repeat, so a success
                // skips error dispatch.
                return response
            }
            val code = response.code
            val resolvedMessage = if (config.useLocalErrorMessage) {
                response.codeToMsg()
            } else {
                response.message
            }
            // originalMessage keeps the raw server text even when codeToMsg replaced the displayed
            // message.
            apiError = ApiError(
                code = code,
                message = resolvedMessage,
            ).also { it.originalMessage = response.message }
        } catch (e: Throwable) {
            // Cancellation is rethrown so it stops the loop instead of being converted into an
            // error response and retried.
            if (e is CancellationException) throw e
            logError { e.stackTraceToString() }
            response = fromThrowable(e)
            apiError = response.apiError
        }
        val retryIndex = attemptIndex + 1
        // No delay follows the final attempt, and the wait before the second attempt uses
        // retryIndex 1.
        if (retryIndex < maxAttempts && config.useBackoff) {
            delay(retryDelayMillis(retryIndex).milliseconds)
        }
    }
    if (autoHandError) {
        // Handlers run on the main thread, and immediate skips re-posting when the caller is
        // already there.
        withContext(Dispatchers.Main.immediate) {
            apiError?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle) }
        }
    }
    response.apiError = apiError
    return response
}
