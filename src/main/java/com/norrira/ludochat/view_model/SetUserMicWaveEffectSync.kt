/*
 * Calls setUserMicWaveEffect with a bounded number of attempts and returns the first successful reply
 * at once. A failed reply and a thrown exception both become an ApiError, and attempts can be
 * separated by delays. After the last attempt, that attempt's error can be dispatched on the main
 * thread and is attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.ApiErrorListener
import com.norrira.proto.RoomCenterDefBoolReply
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration

// Sends the request, retrying on failure; only the error of the last attempt is kept.
suspend fun RoomGatewayProtoRepository.syncPremiseGateway(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: ApiErrorListener,
    autoHandError: Boolean,
    micSitEffectType: Int
): ApiResponse<RoomCenterDefBoolReply> {
    var response = ApiResponse.empty<RoomCenterDefBoolReply>()
    var apiError: ApiError? = null
    // A negative maxRetries counts as zero, so at least one attempt runs; maxRetries 2 gives 3
    // attempts.
    val totalAttempts = config.retryCount.coerceAtLeast(0) + 1
    repeat(totalAttempts) { attempt ->
        try {
            val result = setUserMicWaveEffect(micSitEffectType)
            response = result
            if (result.isSuccess()) {
                // repeat is inline, so this returns from the whole function and skips error
                // dispatch.
                return result
            }
            apiError = ApiError(
                result.code,
                if (config.useLocalErrorMessage) result.codeToMsg() else result.message
            ).apply { originalMessage = result.message }
        } catch (cause: Throwable) {
            if (cause is CancellationException) {
                // Rethrowing keeps coroutine cancellation from being treated as a network failure.
                throw cause
            }
            logError { "syncPremiseGateway: ${cause.message}" }
            response = fromThrowable(cause)
            apiError = response.apiError
        }
        // There is no delay after the final attempt: with 3 attempts, index 2 gives 3 < 3, which
        // is false.
        val hasRetry = attempt + 1 < totalAttempts
        if (hasRetry && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
        }
    }
    if (autoHandError) {
        // Dispatch runs on the main dispatcher, and immediate skips re-dispatching when the caller
        // is already on it.
        withContext(Dispatchers.Main.immediate) {
            apiError?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
            }
        }
    }
    response.apiError = apiError
    return response
}
