/*
 * Renews the custom theme for a shop through the room gateway and retries failed or throwing calls
 * until the attempts run out. If automatic handling is on, the last error goes to the error
 * dispatcher on the main thread. The response from the final attempt is then returned with that
 * error attached.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration

suspend fun syncRenewalCustomThemeShopId(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    shopId: Int
): ApiResponse<Int> {
    var response: ApiResponse<Int> = ApiResponse.empty()
    var lastError: ApiError? = null
    // Negative retry counts are clamped to zero, so there is always at least one attempt; for
    // example, maxRetries 2 gives 3 attempts.
    val maxAttempts = maxOf(0, config.retryCount) + 1

    // Retries the request until it succeeds or the attempts run out; the last error is kept
    repeat(maxAttempts) { index ->
        try {
            response = RoomGatewayProtoRepository.renewalRoomCustomThemeShopId(
                shopId
            )
            if (response.isSuccess) return response

            lastError = ApiError(
                code = response.code,
                message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            ).apply {
                originalMessage = response.message
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so that a cancelled coroutine stops instead of being turned
            // into an error response and retried.
            if (e is CancellationException) throw e
            logError { e }
            response = fromThrowable(e)
            lastError = response.apiError
        }

        // There is no pause after the final attempt, and the delay index starts at 1 for the wait
        // after the first try.
        if (index + 1 < maxAttempts && config.useBackoff) {
            delay(retryDelayMillis(index + 1).toDuration(DurationUnit.MILLISECONDS))
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            dispatchCustomThemeError(
                apiError = lastError,
                specialHandler = gatewayErrorIgnoreInternalHandle
            )
        }
    }

    // This line is reached only after every attempt has failed, because a success returns early
    // from inside the loop.
    response.apiError = lastError
    return response
}
