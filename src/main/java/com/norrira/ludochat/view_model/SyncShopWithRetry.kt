/*
 * Calls the gateway's shop sync for one shop id, retrying on failure, with optional backoff
 * between attempts. A success response is returned at once. Otherwise the last failure is returned
 * with its error attached, whether it was a non-success response or a thrown exception converted
 * into a response. When autoHandError is set, that error is first passed to the global dispatcher
 * on the main thread.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.ShopResultModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun syncShopWithRetry(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    shopId: Int,
): ApiResponse<ShopResultModel> {
    var lastApiError: ApiError? = null
    var lastApiResponse = ApiResponse.empty<ShopResultModel>()
    // A negative retryCount is clamped to zero, so at least one attempt runs; retryCount 2 gives 3
    // attempts.
    val totalAttempts = (config.retryCount.coerceAtLeast(0)) + 1

    for (attempt in 0 until totalAttempts) {
        try {
            val response = RoomGatewayProtoRepository.syncShop(shopId)
            lastApiResponse = response

            if (response.isSuccess()) {
                return response
            }

            // Failure response
            val code = response.code
            // With useLocalErrorMessage the message comes from codeToMsg, while originalMessage
            // keeps the server text either way.
            val message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            lastApiError = ApiError(code, message).apply {
                originalMessage = response.message
            }
        } catch (e: Throwable) {
            // Rethrowing cancellation stops the coroutine instead of counting it as a failed
            // attempt and retrying.
            if (e is CancellationException) {
                throw e
            }
            runInRelease(StackTracePrinter(e))

            lastApiResponse = fromThrowable(e)
            lastApiError = lastApiResponse.apiError
        }

        // Backoff before the next retry (no usar delay tras la última tentativa / sin backoff)
        if (attempt + 1 < totalAttempts && config.useBackoff) {
            // The delay index starts at 1 for the first retry, and no wait follows the final
            // attempt.
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            lastApiError?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle) }
        }
    }

    // The failure response carries the built ApiError, including the chosen message, rather than
    // its own apiError.
    lastApiResponse.apiError = lastApiError
    return lastApiResponse
}
