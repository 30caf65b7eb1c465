/*
 * Deletes a user from the room blacklist through the room gateway, making up to retryCount + 1
 * attempts and returning the first successful response at once. A failed response or a thrown
 * error becomes an ApiError that carries over between attempts, with optional backoff delays in
 * between. After all attempts fail, the last error may be dispatched on the main thread and is
 * attached to the final response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Removes [blackUserId] from the room blacklist, retrying according to [config].
 * The last error is attached to the returned response and, when [autoHandError] is set,
 * dispatched on the main thread.
 */
suspend fun syncDeleteRoomBlackMember(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener?,
    autoHandError: Boolean,
    blackUserId: Long,
): ApiResponse<Int> {
    var apiError: ApiError? = null
    var resp: ApiResponse<Int> = ApiResponse.empty()
    // A negative retryCount is clamped, so one attempt always runs; retryCount 2 gives 3 attempts.
    val attempts = config.retryCount.coerceAtLeast(0) + 1
    repeat(attempts) { index ->
        try {
            resp = RoomGatewayProtoRepository.deleteRoomBlackMember(blackUserId = blackUserId)
            if (resp.isSuccess) {
                return resp
            } else {
                apiError = ApiError(code = resp.code, message = if (config.useLocalErrorMessage) resp.codeToMsg() else resp.message).also {
                    it.originalMessage = resp.message
                }
            }
        } catch (cause: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of retrying.
            if (cause is CancellationException) {
                throw cause
            }
            runInRelease(StackTracePrinter(cause))
            resp = fromThrowable(cause)
            apiError = resp.apiError
        }
        // There is no delay after the last attempt; with 3 attempts, the waits use
        // retryDelayMillis(1) and retryDelayMillis(2).
        if (index + 1 < attempts && config.useBackoff) {
            delay(retryDelayMillis(index + 1).toDuration(DurationUnit.MILLISECONDS))
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            dispatchApiError(apiError = apiError, specialHandler = gatewayErrorIgnoreInternalHandle)
        }
    }

    // The last recorded error replaces the response's own error.
    resp.apiError = apiError
    return resp
}
