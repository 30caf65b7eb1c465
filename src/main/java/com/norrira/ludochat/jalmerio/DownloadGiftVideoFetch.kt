/*
 * Requests the room video gift download list, retrying after failed responses or thrown errors,
 * and returns the last response with its error attached. Each attempt overwrites response and
 * apiErr, so only the final failure is kept and, if asked, reported.
 */
package com.norrira.ludochat.jalmerio

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomVideoGiftModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

import kotlin.time.Duration.Companion.milliseconds
import com.norrira.ludochat.ext_fun.logError

suspend fun fetchVideoDownloadList(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
): ApiResponse<RoomVideoGiftModel> {
    // Always replaced, because attempts is at least one.
    var response: ApiResponse<RoomVideoGiftModel> = ApiResponse.empty()
    var apiErr: ApiError? = null
    // One initial attempt plus the configured number of retries
    val attempts = config.retryCount.coerceAtLeast(0) + 1

    repeat(attempts) { i ->
        try {
            response = RoomGatewayProtoRepository.getVideoGiftList()
            if (response.isSuccess) {
                // Because repeat is inline, this returns from the whole function at once, so
                // earlier failures are neither reported nor attached.
                return response
            }
            val msg = if (config.useLocalErrorMessage) {
                response.codeToMsg()
            } else {
                response.message
            }
            apiErr = ApiError(response.code, msg).also {
                it.originalMessage = response.message
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of being retried as a
            // network failure.
            if (e is CancellationException) throw e
            logError { e }
            response = fromThrowable(e)
            apiErr = response.apiError
        }

        // Wait before the next attempt, but not after the last one
        if (i < attempts - 1 && config.useBackoff) {
            // After attempt index 0 the wait is delayMillis(1), after index 1 it is
            // delayMillis(2), and so on.
            delay(retryDelayMillis(i + 1).milliseconds)
        }
    }

    if (autoHandError) {
        // Reporting runs on the main dispatcher, without redispatching if already there.
        withContext(Dispatchers.Main.immediate) {
            reportApiError(apiErr, gatewayErrorIgnoreInternalHandle)
        }
    }

    response.apiError = apiErr
    return response
}
