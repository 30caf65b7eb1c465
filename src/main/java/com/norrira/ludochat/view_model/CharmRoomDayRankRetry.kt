/*
 * Fetches the charm room day rank through the gateway repository, retrying failed attempts with a
 * delay between them. Afterwards it can dispatch the final error on the main thread, and it
 * returns the last response with that error attached.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.ApiErrorListener
import com.norrira.proto.RevDiamondDaylistReq
import com.norrira.proto.RevDiamondDaylistResp
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.milliseconds
import com.norrira.ludochat.ext_fun.logError

// Sends the request up to maxRetries extra times and keeps the last response and error.
internal suspend fun requestCharmRoomDayRankWithRetry(
    config: FetchPolicy,
    specialHandler: ApiErrorListener?,
    autoHandleError: Boolean,
    requestBody: RevDiamondDaylistReq,
): ApiResponse<RevDiamondDaylistResp> {
    var lastResponse: ApiResponse<RevDiamondDaylistResp> = ApiResponse.empty()
    var lastApiError: ApiError? = null
    // Negative maxRetries is clamped to zero, so at least one attempt always runs; maxRetries 2
    // gives 3 attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    repeat(maxAttempts) { attempt ->
        try {
            val response = RoomGatewayProtoRepository
                .getCharmRoomDayRank(requestBody)
            lastResponse = response
            // A success returns at once, which skips error dispatch and leaves the response's
            // apiError untouched.
            if (response.isSuccess) return response
            // With useCodeMessage the message comes from the code, while the server's own text is
            // still kept as originalMessage.
            val message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            lastApiError = ApiError(response.code, message).apply {
                originalMessage = response.message
            }
        } catch (error: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of counting as a failed
            // attempt.
            if (error is CancellationException) throw error
            logError { error }
            val errorResponse = fromThrowable<RevDiamondDaylistResp>(error)
            lastResponse = errorResponse
            lastApiError = errorResponse.apiError
        }
        // Without a delay the next attempt starts at once.
        if (attempt + 1 >= maxAttempts || !config.useBackoff) {
            return@repeat
        }
        // retryDelay receives the 1-based number of the next attempt.
        delay(retryDelayMillis(attempt + 1).milliseconds)
    }
    if (autoHandleError) {
        withContext(Dispatchers.Main.immediate) {
            lastApiError?.let { apiError ->
                ApiErrorDispatcher.Instance.handler.handle(apiError, specialHandler)
            }
        }
    }
    // The error is attached even when autoHandleError is false, so callers can inspect it.
    lastResponse.apiError = lastApiError
    return lastResponse
}
