/*
 * Looks up a blocked room member by search number through the room gateway, retrying failed calls
 * and optionally pausing between them. Each attempt overwrites the kept response and error, so
 * only the last attempt's outcome reaches the caller or the shared error handler.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.RoomBlackUser
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis

import java.util.concurrent.CancellationException

import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Calls the gateway up to retryCount + 1 times; the last failure is attached to the returned response.
private suspend fun syncRoomBlackMember(config: FetchPolicy, errorListener: DelegatingErrorListener, autoHandleError: Boolean, searchNumber: Long): ApiResponse<RoomBlackUser> {
    var response = ApiResponse.empty<RoomBlackUser>()
    var error: ApiError? = null
    // A negative retry count is clamped to zero, so at least one call is made; a retry count of 2
    // gives 3 attempts.
    val totalAttempts = config.retryCount.coerceAtLeast(0) + 1
    var attempt = 0
    while (attempt < totalAttempts) {
        try {
            response = RoomGatewayProtoRepository.searchRoomBlackMember(searchNumber)
            if (response.isSuccess()) return response
            error = ApiError(response.code, if (config.useLocalErrorMessage) response.codeToMsg() else response.message)
            error.originalMessage = response.message
        } catch(throwable: Throwable) {
            // Cancellation is rethrown so a cancelled coroutine stops instead of being retried.
            if (throwable is CancellationException) throw throwable
            runInRelease { throwable.printStackTrace() }
            response = fromThrowable(throwable)
            error = response.apiError
        }
        attempt += 1
        // There is no pause after the final attempt, and the delay is computed from the number of
        // attempts made so far.
        if (attempt < totalAttempts && config.useBackoff) delay(retryDelayMillis(attempt).milliseconds)
    }
    // The error handler runs on the main thread, and only when some attempt recorded an error.
    if (autoHandleError) withContext(Dispatchers.Main.immediate) { error?.let { ApiErrorDispatcher.Instance.handler.handle(it, errorListener) } }
    response.apiError = error
    return response
}
