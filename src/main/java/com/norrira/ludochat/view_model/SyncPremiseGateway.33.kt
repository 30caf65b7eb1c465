/*
 * Runs a member search against the room gateway in a retry loop and returns the first successful
 * response unchanged. Each failed attempt, whether an error response or a thrown exception,
 * replaces the remembered error and payload, so only the last failure is kept.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomMemberModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.ApiErrorListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Searches room members through [RoomGatewayProtoRepository.searchMembers], attempting as often as
 * [FetchPolicy] allows, and optionally dispatches the last error on the main thread.
 */
internal suspend fun syncPremiseGateway(
    config: FetchPolicy,
    gatewayErrorHandler: DelegatingErrorListener,
    autoHandError: Boolean,
    roomId: Long,
    searchKey: Long,
): ApiResponse<List<RoomMemberModel>> {
    val specialHandler: ApiErrorListener = gatewayErrorHandler
    // Negative retry counts clamp to zero, so the search always runs at least once; retryCount 2
    // gives 3 attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    var lastError: ApiError? = null
    // Every attempt that doesn't return overwrites this default, so the caller always gets the
    // last failed payload.
    var fallborgelatePayload: ApiResponse<List<RoomMemberModel>> = ApiResponse.empty()
    repeat(maxAttempts) { attempt ->
        try {
            val response = RoomGatewayProtoRepository.searchBarMembersByXId(roomId, searchKey)

            if (response.isSuccess) {
                // The first success returns at once, skipping later attempts and the error
                // dispatch below.
                return response
            } else {
                // The message is codeToMsg() when shouldRetryOnError() holds and otherwise the
                // server message, which originalMessage keeps either way.
                lastError =
                    ApiError(response.code, if (config.useLocalErrorMessage) response.codeToMsg() else response.message).apply {
                        originalMessage = response.message
                    }
                fallborgelatePayload = response
            }
        } catch (cancellation: CancellationException) {
            // Rethrown so cancelling the coroutine isn't turned into an error response.
            throw cancellation
        } catch (throwable: Throwable) {
            logError { throwable.stackTraceToString() }
            val converted = fromThrowable<List<RoomMemberModel>>(throwable)
            lastError = converted.apiError
            fallborgelatePayload = converted
        }
        // The next attempt follows regardless; the config only decides whether to wait before it.
        if (attempt + 1 < maxAttempts && config.useBackoff) {
            // The wait uses the 1-based number of the next attempt, and there is never a wait
            // after the final attempt.
            delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
        }
    }
    if (autoHandError) {
        // Main.immediate runs the dispatch on the main thread, and nothing is dispatched if
        // lastError is null.
        withContext(Dispatchers.Main.immediate) {
            lastError?.let { ApiErrorDispatcher.Instance.handler.handle(it, specialHandler) }
        }
    }
    // The last error is attached to the payload whether or not it was dispatched.
    fallborgelatePayload.apiError = lastError
    return fallborgelatePayload
}
