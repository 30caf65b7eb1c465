/*
 * Runs the set-top list request in a bounded retry loop and returns on the first success.
 * Otherwise it keeps the latest failed response and its error, can dispatch that error on the main
 * thread, and attaches it to the returned response.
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
import com.norrira.proto.GetRoomSetTopListReply

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

import kotlin.time.Duration.Companion.milliseconds

/**
 * Requests the room set-top list, retrying as [config] allows, and optionally hands
 * the last error to the error dispatcher on the main thread.
 */
suspend fun syncPremiseGateway(
    reTrySecondData: Boolean,
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
): ApiResponse<GetRoomSetTopListReply> {
    var lastError: ApiError? = null
    var lastResult: ApiResponse<GetRoomSetTopListReply> = ApiResponse.empty()
    // A negative maxRetries is clamped to zero, so there is always at least one attempt; for
    // example, maxRetries 2 gives 3 attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    repeat(maxAttempts) { attempt ->
        try {
            val result = RoomGatewayProtoRepository.getRoomSetTopList(reTrySecondData)
            lastResult = result
            if (result.isSuccess) return result
            val code = result.code
            // When useCodeToMsg is set, the code-derived text is shown, and the server's raw
            // message is still kept in originalMessage.
            val message = if (config.useLocalErrorMessage) result.codeToMsg() else result.message
            lastError = ApiError(code, message).apply {
                originalMessage = result.message
            }
        } catch (cause: Throwable) {
            // Cancellation is rethrown so that coroutine cancellation ends the loop instead of
            // counting as a failed attempt.
            if (cause is CancellationException) throw cause
            logError { cause }
            val result = fromThrowable<GetRoomSetTopListReply>(cause)
            lastResult = result
            lastError = result.apiError
        }
        // No wait follows the final attempt, and the delay is keyed to the 1-based number of the
        // attempt just made.
        if (attempt + 1 < maxAttempts && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }
    if (autoHandError) {
        // Dispatch runs on the main thread, immediately if the caller is already there.
        withContext(Dispatchers.Main.immediate) {
            lastError?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle) }
        }
    }
    // Only failures reach here, so the returned response always carries the last attempt's error.
    lastResult.apiError = lastError
    return lastResult
}
