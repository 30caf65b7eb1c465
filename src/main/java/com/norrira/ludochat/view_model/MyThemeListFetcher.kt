/*
 * Fetches the user's theme list from the room gateway, with a bounded number of retries, an
 * optional backoff delay between attempts, and a choice between local and server error messages.
 * Each attempt replaces the last response and error, and a successful response returns at once.
 * Once every attempt has failed, errors may be reported on the main dispatcher, and the final
 * response carries the last recorded error.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomMyThemeModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.math.max
import kotlin.time.Duration.Companion.milliseconds

// Top-level functions for MyTheme list fetching (outside class scope)
suspend fun fetchMyThemeList(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    getShopTime: Long
): ApiResponse<RoomMyThemeModel> {
    var lastResponse: ApiResponse<RoomMyThemeModel> = ApiResponse.empty()
    var lastApiError: ApiError? = null
    // There is always at least one attempt: a retryCount of 2 gives 3 attempts, and a negative
    // count gives 1.
    val maxAttempts = max(config.retryCount, 0) + 1

    run {
        repeat(maxAttempts) { attempt ->
            runCatching {
                val response = RoomGatewayProtoRepository.getMyThemeList(getShopTime)
                lastResponse = response
                if (response.isSuccess) {
                    // Returns straight out of the whole function through the inline lambdas,
                    // skipping the error reporting and the apiError assignment below.
                    return response
                }
                lastApiError = ApiError(response.code, if (config.useLocalErrorMessage) {
                    response.codeToMsg()
                } else {
                    response.message
                }).also { apiError ->
                    apiError.originalMessage = response.message
                }
            }.onFailure { throwable ->
                if (throwable is CancellationException) throw throwable
                throwable.printStackTraceIfRelease()
                // Cancellation is rethrown above so that it ends the fetch instead of counting as
                // a failed attempt; any other throwable becomes the last response.
                lastResponse = fromThrowable(throwable)
                lastApiError = lastResponse.apiError
            }

            // There is no wait after the final attempt, so with 3 attempts the delays are
            // retryDelayMillis(1) and then retryDelayMillis(2).
            if (attempt < maxAttempts - 1 && config.useBackoff) {
                delay(retryDelayMillis(attempt + 1).milliseconds)
            }
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            com.norrira.ludochat.view_model.ApiErrorReporter(gatewayErrorIgnoreInternalHandle)
        }
    }

    // Replaces the response's own apiError with the one recorded for the last attempt.
    lastResponse.apiError = lastApiError
    return lastResponse
}
