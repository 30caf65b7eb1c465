/*
 * Fetches the red-point model through the room gateway and retries failed or throwing requests up
 * to the configured count, with optional backoff between tries. A success returns at once, with no
 * dispatch. Each non-success response or thrown error replaces the latest ApiError. After the last
 * attempt, that error can be dispatched on the main thread to the gateway handler, and it is
 * always attached to the returned result.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.model.RedPointModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds

class UserRedPointRequest(
    private val config: FetchPolicy,
    private val gatewayErrorHandler: DelegatingErrorListener,
    private val autoHandleError: Boolean,
) {
    suspend fun invoke(): ApiResponse<RedPointModel> {
        var result: ApiResponse<RedPointModel> = ApiResponse.empty()
        var lastError: ApiError? = null
        // One initial attempt plus the configured number of retries
        val totalAttempts = config.retryCount.coerceAtLeast(0) + 1
        for (attempt in 0 until totalAttempts) {
            try {
                result = RoomGatewayProtoRepository.requestRedPoint()
                if (result.isSuccess) {
                    return result
                }
                lastError = ApiError(
                    code = result.code,
                    message = if (config.useLocalErrorMessage) result.codeToMsg() else result.message,
                ).apply {
                    // Keeps the raw server message even when the shown message comes from the code
                    // mapping.
                    this.originalMessage = result.message
                }
            } catch (ex: Throwable) {
                // Cancellation is rethrown, so a cancelled caller stops retrying instead of
                // recording it as a failure.
                if (ex is CancellationException) throw ex
                logError { ex.toString() }
                result = fromThrowable(ex)
                lastError = result.apiError
            }
            // Waits only between attempts, never after the last one; with maxRetries 2 the delays
            // follow attempts 0 and 1, passing 1 and 2.
            if (attempt + 1 < totalAttempts && config.useBackoff) {
                val backoffMs = retryDelayMillis(attempt + 1)
                delay(backoffMs.milliseconds)
            }
        }
        if (autoHandleError) {
            withContext(Dispatchers.Main.immediate) {
                lastError?.let {
                    ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorHandler)
                }
            }
        }
        // The final result carries the latest error whether or not it was dispatched.
        result.apiError = lastError
        return result
    }
}
