/*
 * Fetches the knapsack reply from the room gateway, retrying failed or throwing attempts and
 * returning the first successful response at once. Each failure overwrites the shared last
 * response and last error, so only the final attempt's outcome is reported. When asked, that error
 * is dispatched on the main thread before it is attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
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

// Requests the knapsack, retrying up to the configured count and optionally backing off between attempts.
internal suspend fun syncPremiseGatewayDefault(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean
): ApiResponse<GetKnapsackReplyDataModel> {
    var lastResponse: ApiResponse<GetKnapsackReplyDataModel> = ApiResponse.empty<GetKnapsackReplyDataModel>()
    var lastError: ApiError? = null
    // A negative retry count is clamped to zero, so at least one request is always made;
    // maxRetries 2 gives 3 attempts.
    val attempts = config.retryCount.coerceAtLeast(0) + 1
    for (attempt in 0..<attempts) {
        try {
            val response = RoomGatewayProtoRepository.getKnapsackRoomPropsListByUser()
            lastResponse = response
            if (response.isSuccess) {
                return response
            }
            val mappedMessage = if (config.useLocalErrorMessage) {
                response.codeToMsg()
            } else {
                response.message
            }
            lastError = ApiError(response.code, mappedMessage).apply {
                originalMessage = response.message
            }
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of being counted as a failed
            // attempt.
            if (throwable is CancellationException) throw throwable
            logError(StackTracePrinter(throwable))
            val response = fromThrowable<GetKnapsackReplyDataModel>(throwable)
            lastResponse = response
            lastError = response.apiError
        }
        // There is no wait after the final attempt; backoff is computed from the 1-based number of
        // the attempt just made.
        if (attempt + 1 < attempts && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            lastError?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle) }
        }
    }
    // This is reached only after every attempt failed, and the kept error replaces whatever
    // apiError the last response carried.
    lastResponse.apiError = lastError
    return lastResponse
}
