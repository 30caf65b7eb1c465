/*
 * Fetches the user's mic wave effect from the room gateway, retrying per the fetch policy, and
 * returns the first successful response or else the last failure with its error attached. Each
 * failed response or thrown exception becomes an ApiError, and cancellation is rethrown so it ends
 * the loop. Optionally, the final error goes to the global dispatcher on the main thread.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.proto.RoomCenterIntDefReply
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds

internal class MicSitEffectRetryRequest(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean
) {
    suspend operator fun invoke(): ApiResponse<RoomCenterIntDefReply> {
        var lastError: ApiError? = null
        val listener: ApiErrorListener = gatewayErrorIgnoreInternalHandle
        var result = ApiResponse.empty<RoomCenterIntDefReply>()
        // One initial attempt plus the configured number of retries
        val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
        // With retryCount 2, attempts 0, 1 and 2 run; a negative count still gives one attempt.
        for (attempt in 0 until maxAttempts) {
            try {
                result = RoomGatewayProtoRepository.getUserMicWaveEffect()
                if (result.isSuccess) return result
                val message =
                    if (config.useLocalErrorMessage) result.codeToMsg()
                    else result.message
                lastError = ApiError(result.code, message)
                // Keeps the server text even when the shown message is the local one.
                lastError.originalMessage = result.message
            } catch (t: Throwable) {
                // Rethrown so cancelling the coroutine stops retries instead of being treated as a
                // retryable failure.
                if (t is CancellationException) {
                    throw t
                }
                runInRelease { t.printStackTrace() }
                result = fromThrowable(t)
                lastError = result.apiError
            }
            // Skips waiting after the final attempt; the first retry uses delay index 1.
            if (attempt + 1 < maxAttempts && config.useBackoff) {
                delay(retryDelayMillis(attempt + 1).milliseconds)
            }
        }
        if (autoHandError) {
            val error = lastError
            // The handler is called on the main dispatcher, without a redispatch if already there.
            withContext(Dispatchers.Main.immediate) {
                error?.let { ApiErrorDispatcher.Instance.handler.handle(it, listener) }
            }
        }
        result.apiError = lastError
        return result
    }

}
