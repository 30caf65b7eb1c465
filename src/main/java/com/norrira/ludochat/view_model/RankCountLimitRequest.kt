/*
 * Fetches an integer setting from the room gateway, retrying as the FetchPolicy allows. Each
 * attempt returns at once on success, or records an ApiError from the failed response or the
 * thrown exception. Once every attempt has failed, the last error can be passed to the global
 * error dispatcher on the main thread, and it is attached to the last response, which is returned.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun fetchRankCountLimit(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    settingValue: Int
): ApiResponse<Int> {
    var apiError: ApiError? = null
    var responseData = ApiResponse.empty<Int>()
    // One initial attempt plus the configured number of retries
    repeat(config.retryCount.coerceAtLeast(0) + 1) { attempt ->
        try {
            responseData = RoomGatewayProtoRepository.roomGeneralSettings(2,settingValue)
            if (responseData.isSuccess) {
                return responseData
            }
            apiError = ApiError(
                responseData.code,
                if (config.useLocalErrorMessage) responseData.codeToMsg() else responseData.message
            ).also { it.originalMessage = responseData.message }
        } catch (e: Throwable) {
            // Cancellation is rethrown so the caller's coroutine stops, rather than being retried
            // or reported as an API error.
            if (e is CancellationException) throw e
            runInRelease { e.printStackTrace() }
            responseData = fromThrowable(e)
            apiError = responseData.apiError
        }
        // No delay follows the final attempt: with retryCount 2 there are three attempts, waiting
        // retryDelayMillis(1) and then retryDelayMillis(2) between them.
        if (attempt + 1 < config.retryCount.coerceAtLeast(0) + 1 && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
        }
    }
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            apiError?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
            }
        }
    }
    // Set even when autoHandError is true, so callers can still inspect the failure.
    responseData.apiError = apiError
    return responseData
}
