/*
 * Fetches the follow-all result for the given bar IDs from the room gateway, retrying up to
 * retryCount extra times with optional backoff between attempts. Each failed attempt, whether an
 * unsuccessful response or a thrown error, overwrites the remembered result and error, so only the
 * last failure survives. When every attempt fails, that error can be shown on the main thread and
 * is attached to the returned response.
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

suspend fun getFollowAllWithRetry(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    barIds: String
): ApiResponse<Int> {
    // A negative retryCount is clamped to zero, so at least one attempt always runs; retryCount 2
    // gives 3 attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    var finalApiErr: ApiError? = null
    var result: ApiResponse<Int> = ApiResponse.empty()

    for (attempt in 0 until maxAttempts) {
        try {
            result = RoomGatewayProtoRepository.getFollowAll(barIds)
            if (result.isSuccess) {
                // A successful response is returned as is, without error handling
                return result
            } else {
                val msgText = if (config.useLocalErrorMessage) result.codeToMsg() else result.message
                finalApiErr = ApiError(
                    code = result.code,
                    message = msgText
                ).also {
                    it.originalMessage = result.message
                }
            }
        } catch (t: Throwable) {
            // Rethrowing cancellation stops the loop instead of counting it as a failed attempt.
            if (t is CancellationException) throw t
            runInRelease(StackTracePrinter(t))
            result = fromThrowable(t)
            finalApiErr = result.apiError
        }
        val nextAttempt = attempt + 1
        // There is no delay after the final attempt; with 3 attempts, only retryDelayMillis(1) and
        // retryDelayMillis(2) are waited.
        if (nextAttempt < maxAttempts && config.useBackoff) {
            delay(
                retryDelayMillis(nextAttempt).toDuration(DurationUnit.MILLISECONDS)
            )
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            showSpecialApiError(finalApiErr, gatewayErrorIgnoreInternalHandle)
        }
    }
    result.apiError = finalApiErr
    return result
}
