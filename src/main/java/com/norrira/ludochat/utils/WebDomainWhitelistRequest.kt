/*
 * Fetches the link whitelist from the room gateway repository in a bounded loop, turning each
 * failed response or thrown exception into an ApiError. Each attempt overwrites the previous
 * response and error, so only the most recent failure survives the loop. That failure may be sent
 * to the shared error dispatcher and is then attached to the returned response.
 */
package com.norrira.ludochat.utils

import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logDebug
import com.norrira.ludochat.model.GetLinkwhitelistModel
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

/**
 * Requests the link whitelist from the gateway, retrying as [config] allows.
 *
 * Returns the first successful response; otherwise the last response with its [ApiError] attached.
 * When [autoHandError] is set, the last error is dispatched on the main thread.
 */
suspend fun requestWhitelistFromServer(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
): ApiResponse<List<GetLinkwhitelistModel>> {
    // A negative retryCount is clamped to 0, so there is always at least one attempt; for example,
    // retryCount 2 gives 3 attempts.
    val totalAttempts = config.retryCount.coerceAtLeast(0) + 1
    var lastResponse: ApiResponse<List<GetLinkwhitelistModel>> = ApiResponse.empty()
    var lastApiError: ApiError? = null
    repeat(totalAttempts) { attempt ->
        try {
            lastResponse = RoomGatewayProtoRepository.getLinkwhitelist()
            if (lastResponse.isSuccess) {
                // This returns from the whole function, not just the repeat lambda, so a success
                // skips error dispatch and the apiError assignment.
                return lastResponse
            }
            val errorCode = lastResponse.code
            val errorMsg = if (config.useLocalErrorMessage) lastResponse.codeToMsg() else lastResponse.message
            lastApiError = ApiError(errorCode, errorMsg).apply {
                originalMessage = lastResponse.message
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so that a cancelled coroutine stops instead of being
            // recorded as a failed attempt.
            if (e is CancellationException) {
                throw e
            }

            logDebug { e.stackTraceToString() }
            lastResponse = fromThrowable<List<GetLinkwhitelistModel>>(e)
            lastApiError = lastResponse.apiError
        }
        // There is no delay after the final attempt, and with autoRetry off the attempts still run
        // but back to back.
        if (attempt + 1 < totalAttempts && config.useBackoff) {
            val delayTime = retryDelayMillis(attempt + 1)
            delay(delayTime.toDuration(DurationUnit.MILLISECONDS))
        }
    }
    if (autoHandError) {
        // Main.immediate runs the handler without re-dispatching when the caller is already on the
        // main thread.
        withContext(Dispatchers.Main.immediate) {
            lastApiError?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
            }
        }
    }
    // The error is attached even when autoHandError is false, so callers can still inspect it.
    lastResponse.apiError = lastApiError
    return lastResponse
}
