/*
 * Calls followAll for the given ids, retrying on failed responses and thrown errors up to the
 * configured count, with optional backoff between attempts. Each failure replaces lastError and
 * response, so only the final attempt's outcome is returned. When autoHandError is set, that last
 * error is dispatched once on the main thread after the loop.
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
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class FollowAllRequest(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val barIds: String,
) {

    suspend operator fun invoke(): ApiResponse<Int> {
        var lastError: ApiError? = null
        // Negative retry counts are clamped, so at least one call is made; for example, retryCount
        // 2 gives 3 attempts.
        val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
        var response: ApiResponse<Int> = ApiResponse.empty()
        repeat(maxAttempts) { index ->
            try {
                val result = RoomGatewayProtoRepository.getFollowAll(barIds)
                response = result
                if (result.isSuccess) {
                    // repeat is inline, so this return leaves invoke directly and skips the error
                    // dispatch below.
                    return result
                }

                val msg = if (config.useLocalErrorMessage) result.codeToMsg() else result.message

                lastError =
                    ApiError(result.code, msg).also { it.originalMessage = result.message }
            } catch (e: Throwable) {
                // Cancellation is rethrown so that a cancelled coroutine stops instead of being
                // turned into an error response.
                if (e is CancellationException) {
                    throw e
                }
                logError { e }
                response = fromThrowable(e)
                lastError = response.apiError
            }

            // Wait before the next attempt only when backoff is enabled
            if (index + 1 < maxAttempts && config.useBackoff) {
                // There is no wait after the final attempt, and the delay is keyed by the attempt
                // number starting at 1.
                delay(retryDelayMillis(index + 1).toDuration(DurationUnit.MILLISECONDS))
            }
        }

        if (autoHandError) {
            withContext(Dispatchers.Main.immediate) {
                lastError?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle) }
            }
        }
        // The returned response carries the last error, even when the error came from a response
        // rather than an exception.
        response.apiError = lastError
        return response
    }

}
