/*
 * Requests the room country list from the gateway, retrying failed or throwing attempts with
 * optional backoff between them. Each attempt overwrites the stored response and error, so only
 * the last failure survives. That error may then be dispatched on the main thread and is attached
 * to the returned response.
 */
package com.norrira.ludochat.api.repository

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.ApiErrorListener
import com.norrira.proto.CountryReply
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import com.norrira.ludochat.ext_fun.logError

@Suppress("CognitiveComplexMethod")
internal suspend fun fetchCountryListWithRetry(
    config: FetchPolicy,
    specialHandler: ApiErrorListener,
    autoHandleError: Boolean,
    version: Long,
): ApiResponse<CountryReply> {
    var lastResponse: ApiResponse<CountryReply> = ApiResponse.empty()
    var lastApiError: ApiError? = null
    // Negative maxRetries is clamped, so at least one attempt always runs; maxRetries 2 gives
    // three attempts.
    repeat(config.retryCount.coerceAtLeast(0) + 1) { attempt ->
        try {
            val response = RoomGatewayProtoRepository.getCountryList(version)
            lastResponse = response
            if (response.isSuccess) return response
            lastApiError =
                    ApiError(
                            response.code,
                            if (config.useLocalErrorMessage) response.codeToMsg() else response.message,
                    ).also { it.originalMessage = response.message }
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of counting as a failed
            // attempt.
            if (e is CancellationException) throw e
            logError { e.toString() }
            lastResponse = fromThrowable(e)
            lastApiError = lastResponse.apiError
        }
        // No wait follows the final attempt: with maxRetries 2, attempts 0 and 1 wait
        // backoffMillis(1) and backoffMillis(2), attempt 2 does not.
        if (attempt + 1 <= config.retryCount && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
        }
    }
    if (autoHandleError) {
        withContext(Dispatchers.Main.immediate) {
            lastApiError?.let { ApiErrorDispatcher.Instance.handler.handle(it, specialHandler) }
        }
    }
    // Reached only when every attempt failed, since a success returns inside the loop.
    return lastResponse.also { it.apiError = lastApiError }
}
