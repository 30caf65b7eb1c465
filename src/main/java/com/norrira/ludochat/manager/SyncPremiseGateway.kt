/*
 * Fetches the room member notice for the current room, retrying failed or throwing calls up to a
 * configured count. Each failure records an ApiError. After the last attempt, that error is
 * optionally dispatched on the main dispatcher and attached to the returned response. A success
 * returns at once with its own response.
 */
package com.norrira.ludochat.manager

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun DoSomeThingWhenEnterRoom.syncPremiseGateway(
    retryConfig: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
): ApiResponse<Boolean> {
    var result: ApiResponse<Boolean> = ApiResponse.empty()
    var lastApiError: ApiError? = null
    // Negative retry counts clamp to zero, so a maxRetries of 2 gives 3 attempts and one of -1
    // gives 1.
    val attemptCount = retryConfig.retryCount.coerceAtLeast(0) + 1
    for (attempt in 0 until attemptCount) {
        try {
            result = RoomGatewayProtoRepository.ifRoomMemberTeamGrownNotice(roomContext.roomId)
            if (result.isSuccess) return result
            lastApiError = ApiError(
                code = result.code,
                message = if (retryConfig.useLocalErrorMessage) result.codeToMsg() else result.message,
            ).also { apiError ->
                apiError.originalMessage = result.message
            }
        } catch (e: Throwable) {
            // Cancellation must propagate instead of being turned into an error response and
            // retried.
            if (e is CancellationException) throw e
            logError { e.toString() }
            result = fromThrowable(e)
            lastApiError = result.apiError
        }
        val nextAttempt = attempt + 1
        // Without backoff the next attempt starts immediately.
        if (nextAttempt < attemptCount && retryConfig.useBackoff) {
            // The wait is derived from nextAttempt, so with 3 attempts the two delays use 1 then
            // 2.
            delay(retryDelayMillis(nextAttempt).milliseconds)
        }
    }

    if (autoHandError) {
        // Only the last attempt's error is dispatched, and only when one was recorded.
        withContext(Dispatchers.Main.immediate) {
            lastApiError?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
            }
        }
    }
    // Reached only after every attempt failed.
    result.apiError = lastApiError
    return result
}
