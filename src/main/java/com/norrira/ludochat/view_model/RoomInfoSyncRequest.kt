/*
 * Fetches room info for one room and label through the gateway repository, retrying failed calls
 * up to the configured count. Each failure, whether an unsuccessful response or a thrown error,
 * becomes an ApiError, and only the latest is kept. When attempts run out, that error is
 * optionally dispatched on the main thread and attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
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

class RoomInfoSyncRequest(
    private val config: FetchPolicy,
    private val specialHandler: ApiErrorListener,
    private val autoHandError: Boolean,
    private val roomId: Long,
    private val labelid: String,
) {
    suspend fun execute(): ApiResponse<Int> {
        var response: ApiResponse<Int> = ApiResponse.empty()
        var lastError: ApiError? = null
        // One initial try plus retries, with negative counts clamped to zero, so maxRetries 2
        // gives 3 attempts and -1 gives 1.
        val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

        // Retry until a successful response or the attempts run out, backing off between tries if configured.
        repeat(maxAttempts) { attempt ->
            try {
                response = RoomGatewayProtoRepository
                    .updateRoomTag(roomId, labelid)

                if (response.isSuccess) {
                    // Success returns at once, skipping error dispatch and leaving apiError
                    // untouched.
                    return response
                }

                lastError = ApiError(
                    code = response.code,
                    message = if (config.useLocalErrorMessage) {
                        response.codeToMsg()
                    } else {
                        response.message
                    }
                ).apply {
                    // Keeps the server's text even when the shown message comes from the code
                    // mapping.
                    originalMessage = response.message
                }
            } catch (error: Throwable) {
                // Rethrown so coroutine cancellation stops the loop instead of counting as a
                // failed attempt.
                if (error is CancellationException) throw error
                logError { error.stackTraceToString() }
                response = fromThrowable(error)
                lastError = response.apiError
            }

            if (attempt < maxAttempts - 1 && config.useBackoff) {
                // Skipped after the final attempt, and attempt 0 waits retryDelay(1).
                delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
            }
        }

        if (autoHandError) {
            withContext(Dispatchers.Main.immediate) {
                lastError?.let { error ->
                    ApiErrorDispatcher.Instance.handler.handle(error, specialHandler)
                }
            }
        }

        // Here lastError comes from the final attempt.
        response.apiError = lastError
        return response
    }
}
