/*
 * Asks the room gateway whether an activity can be shared, retrying as the fetch policy allows.
 * Each failed attempt, whether a non-success reply or a thrown exception, becomes the latest
 * ApiError. The loop waits between attempts when backoff is enabled. A success returns at once;
 * otherwise the final result carries the last error, which is also dispatched on the main thread
 * when autoHandError is set.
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
import com.norrira.proto.RoomActHReply

import java.util.concurrent.CancellationException

import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

data class ShareActivityRequest(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val activityId: Long
) {

    suspend operator fun invoke(
    ): ApiResponse<RoomActHReply> {

        var result = ApiResponse.empty<RoomActHReply>()
        var lastError: ApiError? = null

        var attempt = 0
        // At least one attempt always runs: a retryCount of 2 gives 3 attempts, and a negative
        // count gives 1.
        val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

        // Retries the request until it succeeds or the attempts run out.
        while (attempt < maxAttempts) {
            try {
                result = RoomGatewayProtoRepository.checkIsCanShared(activityId)
                if (result.isSuccess) return result

                // Either way, originalMessage below keeps the server text even when the shown
                // message comes from codeToMsg.
                val error = if (config.useLocalErrorMessage) {
                    ApiError(
                        result.code,
                        result.codeToMsg()
                    )
                } else {
                    ApiError(
                        result.code,
                        result.message
                    )
                }
                error.originalMessage = result.message
                lastError = error

            } catch (cause: Throwable) {
                // Rethrown so coroutine cancellation is not turned into an ordinary error and
                // retried.
                if (cause is CancellationException) throw cause
                runInRelease(StackTracePrinter(cause))

                result = fromThrowable(cause)
                lastError = result.apiError
            }

            attempt++
            if (attempt < maxAttempts && config.useBackoff) {
                delay(retryDelayMillis(attempt).milliseconds)
            }
        }

        if (autoHandError) {
            withContext(Dispatchers.Main.immediate) {
                dispatchApiError(lastError, gatewayErrorIgnoreInternalHandle)
            }
        }

        result.apiError = lastError
        return result
    }
}
