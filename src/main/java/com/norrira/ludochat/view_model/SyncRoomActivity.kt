/*
 * Fetches a room activity through the gateway repository, retrying failures as the fetch policy
 * allows. The first successful response returns at once. Otherwise the last failed response or
 * converted exception is returned with its ApiError, which is also dispatched on the main thread
 * when auto handling is on.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.proto.RoomActDefReply
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun syncRoomActivity(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener?,
    autoHandError: Boolean,
    activityId: Long,
): ApiResponse<RoomActDefReply> {
    var result = ApiResponse.empty<RoomActDefReply>()
    var errorRef: ApiError? = null
    // Negative retry counts count as zero, so there is always at least one attempt; a retry count
    // of 2 gives 3 attempts.
    val totalAttempts = config.retryCount.coerceAtLeast(0) + 1

    for (attempt in 0 until totalAttempts) {
        try {
            val response = RoomGatewayProtoRepository.subscribeRoomActivity(activityId)
            result = response
            if (response.isSuccess) {
                return response
            } else {
                // The shown message may be mapped locally from the code, while originalMessage
                // keeps the server's text.
                val displayMsg = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
                val apiErr = ApiError(response.code, displayMsg).apply { originalMessage = response.message }
                errorRef = apiErr
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so a cancelled coroutine stops instead of being recorded
            // and retried as a failed attempt.
            if (e is CancellationException) throw e
            runInRelease { ThrowablePrinter(e)() }
            result = fromThrowable(e)
            errorRef = result.apiError
        }
        // No delay follows the final attempt, and the delay index starts at 1 for the first retry.
        if (attempt + 1 < totalAttempts && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }

    // Report the last error on the main thread.
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            errorRef?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle) }
        }
    }
    // The returned result carries the error from the last failed attempt.
    result.apiError = errorRef
    return result
}
