/*
 * Fetches the hall red-point state from the room gateway, retrying after failures up to the
 * policy's retry count, with optional backoff delays. Each failure, whether an unsuccessful
 * response or a thrown exception, replaces the stored error, so only the last attempt's error
 * survives. When all attempts fail, the error can be dispatched on the main thread, and it is then
 * attached to the last result.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.RedPointModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import com.norrira.ludochat.network.DelegatingErrorListener

internal suspend fun syncRedPoint(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean
): ApiResponse<RedPointModel> {
    var apiError: ApiError? = null
    var result: ApiResponse<RedPointModel> = ApiResponse.empty()
    // One initial attempt plus the configured number of retries.
    val totalAttempts = config.retryCount.coerceAtLeast(0) + 1
    // A retryCount of 2 gives three passes, index 0 to 2.
    repeat(totalAttempts) { index ->
        try {
            result = RoomGatewayProtoRepository.getHallRedPointByUser()
            if (result.isSuccess) {
                // This returns from the whole function on the first success, skipping error
                // dispatch.
                return result
            }
            val code = result.code
            val msg =
                if (config.useLocalErrorMessage) result.codeToMsg() else result.message
            apiError = ApiError(code, msg)
            apiError!!.originalMessage = result.message
        } catch (t: Throwable) {
            // Cancellation is rethrown so it is not treated as a retryable failure.
            if (t is CancellationException) {
                throw t
            }
            runInRelease(PrintStackTraceTask(t))
            result = fromThrowable<RedPointModel>(t)
            apiError = result.apiError
        }
        // There is no delay after the final attempt: with three attempts, delays use
        // retryDelayMillis(1) and retryDelayMillis(2).
        val hasMoreAttempts = index + 1 < totalAttempts
        if (hasMoreAttempts && config.useBackoff) {
            delay(retryDelayMillis(index + 1).toDuration(DurationUnit.MILLISECONDS))
        }
    }
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            dispatchFastEnterRoomError(apiError, gatewayErrorIgnoreInternalHandle)
        }
    }
    result.apiError = apiError
    return result
}
