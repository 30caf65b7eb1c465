/*
 * Fetches a room's admin right from the gateway repository, retrying up to the configured count
 * when a response is not a success or the call throws. A success is returned at once. Otherwise
 * the last response and its error are kept, the error is optionally dispatched on the main thread,
 * and it is attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomAdminRight
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.milliseconds

internal suspend fun syncRoomAdminPermission(
    config: FetchPolicy,
    gatewayErrorHandler: DelegatingErrorListener,
    autoHandleError: Boolean,
    roomId: Long,
): ApiResponse<RoomAdminRight> {
    var response: ApiResponse<RoomAdminRight> = ApiResponse.empty()
    var lastApiError: ApiError? = null
    // At least one attempt always runs: maxRetries 2 gives 3 attempts, and a negative value gives
    // 1.
    val attempts = config.retryCount.coerceAtLeast(0) + 1

    repeat(attempts) { index ->
        try {
            response = RoomGatewayProtoRepository.getRoomAdminPermission(roomId)

            if (response.isSuccess) {
                return response
            }

            val code = response.code
            val message = if (config.useLocalErrorMessage) {
                response.codeToMsg()
            } else {
                response.message
            }
            lastApiError = ApiError(code, message).apply {
                originalMessage = response.message
            }
        } catch (error: Throwable) {
            // Cancellation is rethrown so that a cancelled coroutine stops here and is not retried
            // as a failure.
            if (error is CancellationException) {
                throw error
            }
            // Failures are reported and turned into an error response; the retry loop goes on.
            logError { error.stackTraceToString() }
            response = fromThrowable(error)
            lastApiError = response.apiError
        }

        // No delay follows the last attempt; with 3 attempts the waits are backoffDelay(1) and
        // then backoffDelay(2).
        if (index < attempts - 1 && config.useBackoff) {
            delay(retryDelayMillis(index + 1).milliseconds)
        }
    }

    if (autoHandleError) {
        withContext(Dispatchers.Main.immediate) {
            lastApiError?.let { apiError ->
                ApiErrorDispatcher.Instance.handler.handle(apiError, gatewayErrorHandler)
            }
        }
    }
    // Only the last attempt's error is attached; errors from earlier attempts are overwritten.
    response.apiError = lastApiError
    return response
}
