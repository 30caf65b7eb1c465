/*
 * Calls the gateway for a room's admin right up to maxRetries plus one times and stops at the
 * first success. Both error responses and thrown errors are kept as the latest ApiError. Once
 * every attempt has failed, that error may be dispatched on the main thread and is set on the
 * final response.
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
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.ApiErrorListener
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Retries the admin-right request; when every attempt fails the last error is attached to the response.
suspend fun syncRoomAdminRight(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: ApiErrorListener?,
    autoHandError: Boolean,
    roomId: Long
): ApiResponse<RoomAdminRight> {
    var response: ApiResponse<RoomAdminRight> = ApiResponse.empty()
    var lastError: ApiError? = null
    // Negative counts become 0, so at least one call is made; maxRetries 2 gives 3 attempts.
    val attempts = config.retryCount.coerceAtLeast(0) + 1
    repeat(attempts) { index ->
        try {
            response = RoomGatewayProtoRepository.getRoomAdminPermission(roomId)
            // Returns from the whole function, so a success skips dispatch and the apiError
            // overwrite.
            if (response.isSuccess) return response
            lastError = ApiError(
                response.code,
                if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            ).apply { originalMessage = response.message }
        } catch (error: Throwable) {
            // Rethrown so coroutine cancellation is not turned into a retry.
            if (error is CancellationException) throw error
            logError { error.stackTraceToString() }
            response = fromThrowable(error)
            lastError = response.apiError
        }
        // No wait follows the final attempt; the first pause uses retryDelay(1).
        if (index + 1 < attempts && config.useBackoff) {
            delay(retryDelayMillis(index + 1).toDuration(DurationUnit.MILLISECONDS))
        }
    }
    if (autoHandError) {
        // Copies the var into a val so the main-thread block sees a fixed value.
        val shownError = lastError
        withContext(Dispatchers.Main.immediate) {
            shownError?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle) }
        }
    }
    response.apiError = lastError
    return response
}
