/*
 * Fetches the backpack list from the room gateway repository in a bounded retry loop, turning each
 * failed response or thrown exception into an ApiError. Only the last error survives: it is
 * optionally dispatched on the main thread and attached to the returned failed response.
 */
package com.norrira.ludochat.ui.frag

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.GetKnapsackReplyDataModel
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

/**
 * Loads the magic backpack list, retrying up to the configured count. The last error is
 * attached to the returned response and, if [autoHandError] is set, dispatched on the main thread.
 */
suspend fun magicBackpackRetry(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean
): ApiResponse<out GetKnapsackReplyDataModel> {
    var response: ApiResponse<out GetKnapsackReplyDataModel> = ApiResponse.unknown()
    var apiError: ApiError? = null
    // Negative retry counts clamp to zero, so at least one attempt runs; retryCount 2 gives 3
    // attempts.
    val maxAttempts = (config.retryCount.coerceAtLeast(0)) + 1

    var attempt = 0
    while (attempt < maxAttempts) {
        try {
            response = RoomGatewayProtoRepository.getMagicBackpackList()
            // Success returns at once, skipping error dispatch and attachment.
            if (response.isSuccess) return response
            // The displayed message is local or server text, but originalMessage always keeps the
            // server's.
            apiError = ApiError(response.code, if (config.useLocalErrorMessage) response.codeToMsg() else response.message).apply {
                originalMessage = response.message
            }
        } catch (throwable: Throwable) {
            // Rethrown so coroutine cancellation stops the loop instead of counting as a failed
            // attempt.
            if (throwable is CancellationException) throw throwable
            runInRelease(StackTracePrinter(throwable))
            response = fromThrowable(throwable)
            apiError = response.apiError
        }
        attempt++
        if (attempt < maxAttempts && config.useBackoff) {
            delay(retryDelayMillis(attempt).milliseconds)
        }
    }

    if (autoHandError) {
        // Immediate skips redispatch when already on the main thread.
        withContext(Dispatchers.Main.immediate) {
            apiError?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle) }
        }
    }
    response.apiError = apiError
    return response
}
