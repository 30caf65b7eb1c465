/*
 * Calls the gateway's unJoinRoom for one room and type, retrying after a failed response or a
 * thrown exception up to the configured count with optional backoff. It then optionally hands the
 * last error to the dispatcher on the main thread and returns the last response with that error
 * attached.
 */
package com.norrira.ludochat.ui.dialog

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
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class UnJoinRoomRetry(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val roomId: Long,
    private val type: Int,
) {

    suspend fun run(): ApiResponse<String> {
        var last: ApiResponse<String> = ApiResponse.empty()
        var lastError: ApiError? = null
        // A retry count of 3 gives 4 attempts, and a negative count is clamped so at least one
        // attempt runs.
        val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

        repeat(maxAttempts) { attempt ->
            try {
                val response = RoomGatewayProtoRepository.unJoinBar(roomId, type)
                last = response
                // A success returns at once and skips both the backoff and the error dispatch.
                if (response.isSuccess) return response

                val msg = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
                lastError = ApiError(response.code, msg).apply {
                    originalMessage = response.message
                }
            } catch (ex: Throwable) {
                // Cancellation is rethrown so the coroutine stops instead of being turned into an
                // error response.
                if (ex is CancellationException) throw ex
                logError { ex }
                last = fromThrowable(ex)
                lastError = last.apiError
            }
            // There is no wait after the final attempt, and backoffMillis receives attempt + 1, so
            // the first wait uses 1.
            if (attempt < maxAttempts - 1 && config.useBackoff) {
                delay(retryDelayMillis(attempt + 1).milliseconds)
            }
        }

        if (autoHandError) {
            withContext(Dispatchers.Main.immediate) {
                lastError?.let { error ->
                    ApiErrorDispatcher.Instance.handler.handle(error, gatewayErrorIgnoreInternalHandle)
                }
            }
        }

        // Replaces the response's own apiError with the error recorded for the last attempt.
        last.apiError = lastError
        return last
    }
}
