/*
 * Updates one room extension through the gateway repository, making up to maxRetries + 1 attempts
 * and returning the first successful response at once. Each failed response or caught exception
 * overwrites both result and apiError, so only the last attempt's error survives the loop. When
 * autoHandError is set, that error goes to the dispatcher on the main dispatcher, and it is then
 * attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Sets one room extension value through the gateway, retrying as configured and
 * dispatching the last error on the main thread when [autoHandError] is set.
 */
suspend fun RoomSettingViewModel.setRoomExtensionGatewaySync(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    roomId: Long,
    extensionType: Int,
    value: Int
): ApiResponse<Boolean> {
    var result = ApiResponse.empty<Boolean>()
    var apiError: ApiError? = null
    // A negative maxRetries is clamped to zero, so -2 still gives one attempt, while 2 gives
    // three.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

    repeat(maxAttempts) { index ->
        val attempt = index + 1
        try {
            val response = RoomGatewayProtoRepository.setRoomExtension(
                roomId,
                extensionType,
                value
            )
            result = response

            if (response.isSuccess) {
                // This returns from the whole function, so a success skips both error dispatch and
                // the final apiError assignment.
                return response
            }

            apiError = ApiError(
                code = response.code,
                message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            ).apply {
                originalMessage = response.message
            }
        } catch (e: Throwable) {
            // Rethrowing cancellation keeps the coroutine cancellable instead of counting it as a
            // failed attempt.
            if (e is CancellationException) {
                throw e
            }

            logError { e.stackTraceToString() }

            result = fromThrowable(e)
            apiError = result.apiError
        }

        // The last attempt never waits; earlier waits get their length from the attempt number.
        if (attempt < maxAttempts && config.useBackoff) {
            delay(retryDelayMillis(attempt))
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            apiError?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle) }
        }
    }

    // The error is attached even when autoHandError is false, so callers can inspect it
    // themselves.
    result.apiError = apiError
    return result
}
