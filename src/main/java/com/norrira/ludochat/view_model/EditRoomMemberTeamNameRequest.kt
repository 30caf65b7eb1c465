/*
 * Calls the room repository's member team-name edit up to maxRetries plus one times and returns
 * the first successful response. Each failed attempt, whether an unsuccessful response or a thrown
 * error, replaces the kept response and ApiError, so only the last failure survives. Between
 * attempts it may wait a delay based on the attempt count, and after the loop it can dispatch the
 * error on the main thread before attaching it to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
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

// Edits a room member's team name, retrying failed attempts as configured.
internal suspend fun syncPremiseGatewayWithRetry(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: ApiErrorListener?,
    autoHandError: Boolean,
    roomId: Long,
    name: String,
): ApiResponse<String> {
    var waits = ApiResponse.empty<String>()
    var apiError: ApiError? = null
    // A negative retry count is clamped, so at least one attempt always runs; for example, 2
    // retries gives 3 attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    var attempt = 0
    while (attempt < maxAttempts) {
        try {
            waits = RoomGatewayProtoRepository.editRoomMemberTeamName(roomId, name)
            if (waits.isSuccess) return waits
            val code = waits.code
            val msg = if (config.useLocalErrorMessage) waits.codeToMsg() else waits.message
            apiError = ApiError(code, msg)
            apiError.originalMessage = waits.message
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of being retried.
            if (e is CancellationException) throw e
            logError { e.toString() }
            waits = fromThrowable<String>(e)
            apiError = waits.apiError
        }
        attempt++
        if (attempt < maxAttempts && config.useBackoff) {
            // No delay follows the final attempt.
            val delayMillis = retryDelayMillis(attempt)
            delay(delayMillis.toDuration(DurationUnit.MILLISECONDS))
        }
    }
    // Reached only when every attempt failed.
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            apiError?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle) }
        }
    }
    waits.apiError = apiError
    return waits
}
