/*
 * Fetches the gift dialog setup for the current room, retrying on failure. Each attempt either
 * returns at once on success or records the failed response and an ApiError, which the next
 * attempt overwrites. After the last attempt, the last error can be dispatched on the main thread
 * and is always attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.ApiErrorListener
import com.norrira.proto.RoomGiftDialogInitReply

import java.util.concurrent.CancellationException

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

private suspend fun GiftViewModel.syncPremiseGateway(
    config: FetchPolicy,
    specialHandler: ApiErrorListener,
    autoHandError: Boolean
): ApiResponse<RoomGiftDialogInitReply> {
    var apiError: ApiError? = null
    var response: ApiResponse<RoomGiftDialogInitReply> = ApiResponse.empty()
    // One first try plus retries: maxRetries 2 gives 3 attempts, and a negative value still gives
    // 1.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

    repeat(maxAttempts) { attempt ->
        try {
            response = RoomGatewayProtoRepository.getRoomGiftDialogInit(getSavedValue())
            if (response.isSuccess) {
                // Returning from inside repeat leaves the whole function, so a success skips error
                // dispatch.
                return response
            }
            val displayMessage = if (config.useLocalErrorMessage) {
                response.codeToMsg()
            } else {
                response.message
            }
            apiError = ApiError(response.code, displayMessage).apply {
                originalMessage = response.message
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so that it stops the coroutine instead of counting as a
            // failed attempt.
            if (e is CancellationException) throw e
            logError { e.stackTraceToString() }
            response = fromThrowable(e)
            apiError = response.apiError
        }

        // Without the flag the next attempt starts at once
        val hasNextAttempt = attempt + 1 < maxAttempts
        if (hasNextAttempt && config.useBackoff) {
            // Delays are counted from 1, so the wait after the first attempt uses
            // retryDelayMillis(1).
            delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
        }
    }

    if (autoHandError) {
        // The dispatcher is called on the main thread.
        withContext(Dispatchers.Main.immediate) {
            apiError?.let { error ->
                ApiErrorDispatcher.Instance.handler.handle(error, specialHandler)
            }
        }
    }
    // The caller gets the last attempt's response with that attempt's error.
    response.apiError = apiError
    return response
}
