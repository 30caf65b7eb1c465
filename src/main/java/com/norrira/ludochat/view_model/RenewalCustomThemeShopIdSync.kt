/*
 * Calls the room gateway repeatedly until a call succeeds or the attempts run out. Across attempts
 * it keeps only the most recent response and error. A thrown exception is turned into a failure
 * response, except cancellation, which is rethrown. That error is attached to the response only
 * after the loop finishes.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis

import java.util.concurrent.CancellationException

import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Renews the custom theme shop id, retrying up to `config.retryCount` extra times.
 *
 * Returns the first successful response. Otherwise returns the last response with the last
 * [ApiError] attached; when [autoHandError] is set, that error is first dispatched to
 * [errorListener] on the main thread.
 */
suspend fun renewalCustomThemeShopIdSync(
    config: FetchPolicy = FetchPolicy.RetryCountPolicy(),
    errorListener: ApiErrorListener? = null,
    autoHandError: Boolean = false,
    shopId: Int
): ApiResponse<Int> {
    var lastResponse: ApiResponse<Int> = ApiResponse.empty()
    var lastError: ApiError? = null
    // A retry count of 2 gives 3 attempts; a negative count still gives exactly 1 attempt.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

    repeat(maxAttempts) { attempt ->
        try {
            val response = RoomGatewayProtoRepository.renewalRoomCustomThemeShopId(shopId = shopId)
            lastResponse = response

            if (response.isSuccess) {
                // Because repeat is inline, this returns from the whole function, so a success
                // skips error dispatch and keeps the response's own apiError.
                return response
            }

            // A non-success response without an exception replaces any error from an earlier
            // thrown attempt.
            lastError = ApiError(
                code = response.code,
                message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            ).apply {
                originalMessage = response.message
            }
        } catch (throwable: Throwable) {
            if (throwable is CancellationException) {
                // Preserve structured concurrency cancellation semantics.
                throw throwable
            }
            runInRelease { throwable.printStackTrace() }

            val failure = fromThrowable<Int>(throwable)
            lastResponse = failure
            lastError = failure.apiError
        }

        // There is never a wait after the final attempt; the delay is looked up by the 1-based
        // number of the attempt that just failed.
        if (attempt + 1 < maxAttempts && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1))
        }
    }

    if (autoHandError) {
        // The immediate Main dispatcher avoids a re-dispatch when the caller is already on the
        // main thread.
        withContext(kotlinx.coroutines.Dispatchers.Main.immediate) {
            lastError?.let { ApiErrorDispatcher.Instance.handler.handle(it, errorListener) }
        }
    }
    // Any apiError already on the returned response is replaced here.
    lastResponse.apiError = lastError
    return lastResponse
}
