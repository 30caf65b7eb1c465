/*
 * Buys a theme through the room gateway, retrying failed attempts with a growing delay between
 * them. Each attempt either returns a successful response at once or records the failed response
 * plus an ApiError built from it or from a thrown exception. After the loop, the last error is
 * optionally dispatched on the main thread, attached to the last response, and returned.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runOnMain
import com.norrira.ludochat.model.BuyResultModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException

import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Calls the gateway up to maxRetries + 1 times and keeps the last failed response and its error.
internal suspend fun buyThemeWithRetry(
    config: FetchPolicy,
    gatewayHandler: DelegatingErrorListener,
    autoHandError: Boolean,
    shopId: Int,
    useDiscount: Int,
    useRoyalDiscount: Int,
    roomId: Long,
    couponId: Int?,
): ApiResponse<BuyResultModel> {
    var lastResponse: ApiResponse<BuyResultModel> = ApiResponse.empty()
    var lastError: ApiError? = null

    // Negative maxRetries is clamped so at least one call always runs; maxRetries 2 gives 3
    // attempts.
    val totalAttempts = config.retryCount.coerceAtLeast(0) + 1
    repeat(totalAttempts) { attempt ->
        try {
            val response = RoomGatewayProtoRepository.buyTheme(
                shopId,
                useDiscount,
                useRoyalDiscount,
                roomId,
                couponId
            )
            if (response.isSuccess) return response
            val code = response.code
            // The shown message comes from the code mapping or the server text, while
            // originalMessage always keeps the server text.
            val msg = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            val apiError = ApiError(code, msg)
            apiError.originalMessage = response.message
            lastResponse = response
            lastError = apiError
        } catch (throwable: Throwable) {
            // Rethrown so coroutine cancellation ends the whole call instead of becoming a failed
            // response.
            if (throwable is CancellationException) throw throwable
            runOnMain { reportFailure(throwable) }
            val parsed = fromThrowable<BuyResultModel>(throwable)
            lastResponse = parsed
            lastError = parsed.apiError
        }

        // No delay follows the final attempt; retryDelayMillis gets the 1-based number of the
        // upcoming retry.
        if (attempt + 1 < totalAttempts && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).milliseconds)
        } else {
            return@repeat
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) { dispatchApiError(lastError, gatewayHandler) }
    }
    // Attaching the error lets callers inspect it even when autoHandError is false.
    lastResponse.apiError = lastError
    return lastResponse
}
