/*
 * Fetches the room list from the gateway with retries and returns the first successful response.
 * If every attempt fails, it keeps the last response and error, optionally dispatches that error
 * on the main thread, and attaches the error to the response it returns.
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

import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun syncPremiseGatewayRequest(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    region: Int,
    countryId: Int,
): ApiResponse<List<RoomInfoModel>> {
    var lastResponse: ApiResponse<List<RoomInfoModel>> = ApiResponse.empty()
    var apiError: ApiError? = null
    // A negative retry count becomes zero, so at least one attempt is always made; for example,
    // maxRetries 2 gives 3 attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    for (attempt in 0 until maxAttempts) {
        try {
            val resp = RoomGatewayProtoRepository.popularRoomList(1, region, countryId)
            lastResponse = resp
            if (resp.isSuccess) return resp
            apiError = ApiError(
                resp.code,
                if (config.useLocalErrorMessage) resp.codeToMsg() else resp.message
            ).also { it.originalMessage = resp.message }
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of being retried or
            // reported.
            if (e is CancellationException) throw e
            logError { e.toString() }
            lastResponse = fromThrowable(e)
            apiError = lastResponse.apiError
        }

        // No delay follows the final attempt; the delay is looked up by the next attempt's number,
        // starting at 1.
        if (attempt < maxAttempts - 1 && config.useBackoff) {
            val delayMs = retryDelayMillis(attempt + 1)
            delay(delayMs.milliseconds)
        }
    }

    if (autoHandError) {
        // Errors are handed to the dispatcher on the main thread
        withContext(Dispatchers.Main.immediate) {
            apiError?.let { error ->
                ApiErrorDispatcher.Instance.handler.handle(error, gatewayErrorIgnoreInternalHandle)
            }
        }
    }

    // This is reached only after every attempt failed, so the returned response carries the last
    // attempt's error.
    return lastResponse.also { it.apiError = apiError }
}
