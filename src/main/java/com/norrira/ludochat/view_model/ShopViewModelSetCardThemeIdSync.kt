/*
 * Fetches the used room theme for a shop and retries until a successful reply or until the
 * attempts run out. Each failed attempt, whether an unsuccessful reply or a thrown exception,
 * replaces the kept response and error. Only the last error is dispatched, once, on the main
 * thread and only if autoHandError is set. That error is then attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.proto.UsedRoomThemeByShopIdReply

import java.util.concurrent.CancellationException

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Retries the request until it succeeds or the attempts run out; the last error is handled once at the end.
internal suspend fun setCardThemeIdSync(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    shopId: Int
): ApiResponse<UsedRoomThemeByShopIdReply> {
    var response: ApiResponse<UsedRoomThemeByShopIdReply> = ApiResponse.empty()
    var terminalError: ApiError? = null
    var attempt = 0
    // Negative retry counts become zero, so at least one attempt always runs; maxRetries 2 gives 3
    // attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    while (attempt < maxAttempts) {
        try {
            val result = RoomGatewayProtoRepository.setCardThemeId(shopId)
            response = result
            // A success returns at once, so nothing is dispatched and its apiError is left as it
            // was.
            if (result.isSuccess) {
                return result
            }
            val message = if (config.useLocalErrorMessage) {
                result.codeToMsg()
            } else {
                result.message
            }
            terminalError = ApiError(
                result.code,
                message
            ).apply {
                originalMessage = result.message
            }
        } catch (t: Throwable) {
            // Cancellation is rethrown so it stops the loop instead of counting as a failed
            // attempt.
            if (t is CancellationException) throw t
            logError { t.stackTraceToString() }
            val errorResponse = fromThrowable<UsedRoomThemeByShopIdReply>(t)
            response = errorResponse
            terminalError = errorResponse.apiError
        }
        attempt++
        if (attempt < maxAttempts && config.useBackoff) {
            delay(retryDelayMillis(attempt).toDuration(DurationUnit.MILLISECONDS))
        }
    }
    if (autoHandError) {
        // The error goes to the dispatcher on the main thread.
        withContext(Dispatchers.Main.immediate) {
            terminalError?.let { error ->
                ApiErrorDispatcher.Instance.handler.handle(error, gatewayErrorIgnoreInternalHandle)
            }
        }
    }
    response.apiError = terminalError
    return response
}
