/*
 * Fetches error-message models from the gateway repository and returns the first successful
 * response at once. Failed or throwing attempts are retried up to the configured count, with
 * optional backoff between attempts. Each failure replaces a shared ApiError. The last one may be
 * dispatched on the main thread and is attached to the final response.
 */
package com.norrira.ludochat.utils

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.model.ErrorModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.ApiErrorListener
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable

import java.util.concurrent.CancellationException

import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Loads error-message copy from the backend with optional retries, then surfaces [ApiError] through
 * [ApiErrorDispatcher] when [autoHandError] is true.
 */
suspend fun syncPremiseGateway(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: ApiErrorListener,
    autoHandError: Boolean
): ApiResponse<List<ErrorModel>> {
    var response: ApiResponse<List<ErrorModel>> = ApiResponse.empty()
    var apiError: ApiError? = null
    // A negative retry count is clamped to zero, so at least one attempt always runs; retryCount 2
    // gives 3 attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

    repeat(maxAttempts) { attempt ->
        try {
            response = RoomGatewayProtoRepository.getWebErrorCode2()
            if (response.isSuccess) {
                // This returns from the whole function, so a success skips both error dispatch and
                // the apiError assignment below.
                return response
            }
            apiError = ApiError(
                code = response.code,
                message = if (config.useLocalErrorMessage) {
                    response.codeToMsg()
                } else {
                    response.message
                }
            ).apply {
                originalMessage = response.message
            }
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of treating it as a failure
            // and retrying.
            if (throwable is CancellationException) {
                throw throwable
            }
            logError { throwable }
            response = fromThrowable<List<ErrorModel>>(throwable)
            apiError = response.apiError
        }

        val isLastAttempt = attempt == maxAttempts - 1
        // No delay follows the final attempt, and the delay index is one-based, so attempt 0 waits
        // retryDelayMillis(1).
        if (!isLastAttempt && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }

    if (autoHandError) {
        // Dispatching uses the main dispatcher, running without a re-dispatch when already on it.
        withContext(Dispatchers.Main.immediate) {
            apiError?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle) }
        }
    }
    // The error is attached even when autoHandError is false, so callers can handle it themselves.
    response.apiError = apiError
    return response
}
