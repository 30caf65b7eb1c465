/*
 * Fetches knapsack data from the room gateway, retrying up to the configured count with optional
 * delays between tries. It returns the first successful response as soon as it arrives. Otherwise
 * it keeps the last failed response and its ApiError. If autoHandError is set, it dispatches that
 * error on the main thread. It then attaches the error to the returned response.
 */
package com.norrira.ludochat.ui.frag

import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.model.GetKnapsackReplyDataModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun getKnapsackWithRetry(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
): ApiResponse<GetKnapsackReplyDataModel> {
    var finalResult = ApiResponse.empty<GetKnapsackReplyDataModel>()
    var apiError: ApiError? = null
    // The first try plus the configured number of retries.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

    // attempt is zero-based; with retryCount 2, maxAttempts is 3, so attempts 0, 1 and 2 run
    // unless one succeeds.
    repeat(maxAttempts) { attempt ->
        try {
            val result = RoomGatewayProtoRepository.getKnapsackRoomPropsListByUser()
            // Returning here exits the whole function, skipping error dispatch.
            if (result.isSuccess) return result
            apiError = ApiError(
                code = result.code,
                message = if (config.useLocalErrorMessage) result.codeToMsg() else result.message,
            ).apply {
                originalMessage = result.message
            }
            finalResult = result
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of being counted as a failed
            // attempt.
            if (e is CancellationException) throw e
            logError { e.stackTraceToString() }
            finalResult = fromThrowable<GetKnapsackReplyDataModel>(e)
            apiError = finalResult.apiError
        }
        // There is no delay after the last attempt; with 3 attempts, only retryDelay(1) and
        // retryDelay(2) are waited.
        if (attempt + 1 < maxAttempts &&
            config.useBackoff
        ) {
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            apiError?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
            }
        }
    }
    finalResult.apiError = apiError
    return finalResult
}
