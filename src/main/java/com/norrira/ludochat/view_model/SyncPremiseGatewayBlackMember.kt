/*
 * Searches for a room black-list member by number through the gateway, retrying and returning the
 * first success or the last failure with its error attached. Failed responses and thrown
 * exceptions both set lastError, which can be dispatched on the main thread before returning.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.model.RoomBlackUser
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds

internal suspend fun syncPremiseGatewayBlackMember(
    config: FetchPolicy,
    gatewayErrorHandler: DelegatingErrorListener,
    autoHandError: Boolean,
    searchNumber: Long
): ApiResponse<RoomBlackUser> {
    var lastError: ApiError? = null
    var lastResponse: ApiResponse<RoomBlackUser> = ApiResponse.empty()
    // A negative retryCount still gives one attempt; retryCount 2 gives 3 attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

    repeat(maxAttempts) { attempt ->
        try {
            val response = RoomGatewayProtoRepository.searchRoomBlackMember(searchNumber)
            lastResponse = response
            // Success returns at once, skipping the error dispatch below.
            if (response.isSuccess) return response

            lastError = ApiError(
                response.code,
                if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            )
            lastError.originalMessage = response.message
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of being retried as a
            // network failure.
            if (e is CancellationException) throw e
            logError { "syncPremiseGateway failed: $e" }
            lastResponse = fromThrowable(e)
            lastError = lastResponse.apiError
        }

        // Wait before the next attempt only when retry delays are enabled
        if (attempt + 1 < maxAttempts && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }

    if (autoHandError) {
        // Runs the dispatch on the main dispatcher, without redispatching if already there.
        withContext(Dispatchers.Main.immediate) {
            dispatchApiError(lastError, gatewayErrorHandler)
        }
    }
    // Callers get the final error on the returned response.
    lastResponse.apiError = lastError
    return lastResponse
}
