/*
 * Fetches a shop's theme through the gateway repository and returns on the first successful
 * response, making retryCount + 1 attempts at most. Each failed attempt, whether an unsuccessful
 * response or a thrown exception, overwrites the kept response and error, so only the last failure
 * survives. When every attempt fails, that error is optionally dispatched on the main thread and
 * then attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.ShopResultModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds

/**
 * Calls the theme gateway for a shop, retrying as configured, and returns the last response
 * with its error attached.
 */
internal suspend fun themeSyncGateway(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    shopId: Int
): ApiResponse<ShopResultModel> {
    var lastResponse: ApiResponse<ShopResultModel> = ApiResponse.empty()
    var lastApiError: ApiError? = null
    // A negative retryCount is clamped to zero, so retryCount 2 gives 3 attempts and -1 gives 1.
    val totalAttempts = config.retryCount.coerceAtLeast(0) + 1

    repeat(totalAttempts) { index ->
        try {
            lastResponse = RoomGatewayProtoRepository.useTheme(shopId)
            // repeat is inline, so this return leaves the whole function and skips error dispatch.
            if (lastResponse.isSuccess()) return lastResponse

            val displayMessage = if (config.useLocalErrorMessage) lastResponse.codeToMsg() else lastResponse.message
            lastApiError = ApiError(code = lastResponse.code, message = displayMessage).apply {
                originalMessage = lastResponse.message
            }
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so it stops the coroutine instead of becoming an error
            // response.
            if (throwable is CancellationException) throw throwable
            runInRelease { StackTracePrinter(throwable).print() }
            lastResponse = fromThrowable(throwable)
            lastApiError = lastResponse.apiError
        }

        val attempt = index + 1
        // The attempt number is 1-based, and no delay follows the final attempt.
        if (attempt < totalAttempts && config.useBackoff) {
            delay(retryDelayMillis(attempt).milliseconds)
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            dispatchApiError(lastApiError, gatewayErrorIgnoreInternalHandle)
        }
    }

    lastResponse.apiError = lastApiError
    return lastResponse
}
