/*
 * Asks the gateway repository whether member auto-clean is open for one room, retrying failed
 * attempts. Each failure, whether a non-success response or a thrown exception, overwrites the
 * stored response and error, so only the last attempt's outcome is kept. After all attempts fail,
 * the error is optionally dispatched on the main dispatcher and is then attached to the returned
 * response.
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
import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

private class IsOpenRoomMemberAutoCleanRequest(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val roomId: Long,
) {
    suspend operator fun invoke(): ApiResponse<Boolean> {
        var response: ApiResponse<Boolean> = ApiResponse.empty()
        var error: ApiError? = null
        // A negative retry count is clamped to zero, so at least one attempt always runs; a
        // retryCount of 2 gives 3 attempts.
        val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
        repeat(maxAttempts) {
            try {
                val result = RoomGatewayProtoRepository.isOpenRoomMemberAutoClean(roomId)
                response = result
                // A successful response is returned as-is, without error handling.
                if (result.isSuccess) return result
                error = ApiError(
                    code = result.code,
                    message = if (config.useLocalErrorMessage) result.codeToMsg() else result.message,
                ).apply {
                    this.originalMessage = result.message
                }
            } catch (e: Throwable) {
                // Cancellation is rethrown so the coroutine stops instead of counting it as a
                // failed attempt.
                if (e is CancellationException) throw e
                runInRelease { e.printStackTrace() }
                response = fromThrowable(e)
                error = response.apiError
            }
            // No delay follows the final attempt; the delay is computed from the 1-based number of
            // the attempt that just finished.
            if (it + 1 < maxAttempts && config.useBackoff) {
                delay(retryDelayMillis(it + 1).milliseconds)
            }
        }
        if (autoHandError) {
            withContext(Dispatchers.Main.immediate) {
                dispatchApiError(error, gatewayErrorIgnoreInternalHandle)
            }
        }
        response.apiError = error
        return response
    }
}
