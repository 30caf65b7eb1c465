/*
 * Fetches the room activity definition for an activity id, retrying as the config allows, with
 * optional backoff between attempts. The first success returns at once. Otherwise the last
 * attempt's response returns with its error attached, and that error may first be dispatched on
 * the main thread.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.proto.RoomActDefReply

import java.util.concurrent.CancellationException

import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

private suspend fun syncRoomActDef(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    activityId: Long,
): ApiResponse<RoomActDefReply> {
    var response = ApiResponse.empty<RoomActDefReply>()
    var apiError: ApiError? = null
    // Negative retry counts clamp to zero, so there is always at least one attempt; maxRetries of
    // 2 gives 3 attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    repeat(maxAttempts) { attemptIndex ->
        try {
            response = RoomGatewayProtoRepository.fetchRoomActDef(activityId)
            if (response.isSuccess) {
                // Returning from inside the inline repeat ends the whole function and skips error
                // dispatch.
                return response
            }
            // The raw server message stays in originalMessage even when the shown message is
            // derived from the code.
            apiError = ApiError(
                response.code,
                if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            ).also { it.originalMessage = response.message }
        } catch (throwable: Throwable) {
            // Rethrown so that coroutine cancellation stops the loop instead of counting as a
            // failed attempt.
            if (throwable is CancellationException) throw throwable
            logError { throwable.stackTraceToString() }
            response = fromThrowable(throwable)
            apiError = response.apiError
        }
        // Wait before the next attempt only when another one follows
        if (attemptIndex + 1 < maxAttempts && config.useBackoff) {
            delay(retryDelayMillis(attemptIndex + 1).milliseconds)
        }
    }
    if (autoHandError) {
        // Only the last attempt's error is dispatched, and nothing is dispatched when it is null.
        withContext(Dispatchers.Main.immediate) {
            apiError?.let { error ->
                ApiErrorDispatcher.Instance.handler.handle(error, gatewayErrorIgnoreInternalHandle)
            }
        }
    }
    response.apiError = apiError
    return response
}
