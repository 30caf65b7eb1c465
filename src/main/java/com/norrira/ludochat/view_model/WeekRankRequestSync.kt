/*
 * Fetches the charm room weekly rank through the gateway repository and retries failed attempts.
 * Each failure, whether a non-success response or a thrown error, overwrites both the kept
 * response and the pending ApiError, so only the last attempt's failure is returned. A success
 * returns at once. After all attempts fail, the error may be dispatched on the main thread, and it
 * is then attached to the response.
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
import com.norrira.proto.RevDiamondWeeklistReq
import com.norrira.proto.RevDiamondWeeklistResp

import java.util.concurrent.CancellationException

import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import com.norrira.ludochat.ext_fun.logError

private suspend fun syncWeekRankRequest(
    config: FetchPolicy,
    specialHandler: ApiErrorListener,
    autoHandleError: Boolean,
    requestBody: RevDiamondWeeklistReq
): ApiResponse<RevDiamondWeeklistResp> {
    var response = ApiResponse.empty<RevDiamondWeeklistResp>()
    var errorToHandle: ApiError? = null
    // With maxRetries 2 there are 3 attempts; a negative value is clamped to 0, so one attempt
    // always runs.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    for (attempt in 0 until maxAttempts) {
        try {
            val gatewayRes = RoomGatewayProtoRepository.getCharmRoomWeekRank(requestBody)
            if (gatewayRes.isSuccess) {
                return gatewayRes
            }
            // The original gateway text is still kept in originalMessage whichever message is
            // chosen.
            val message = if (config.useLocalErrorMessage) gatewayRes.codeToMsg() else gatewayRes.message
            val apiError = ApiError(gatewayRes.code, message)
            apiError.originalMessage = gatewayRes.message
            errorToHandle = apiError
            response = gatewayRes
        } catch (t: Throwable) {
            // Cancellation is rethrown so it stops the loop rather than being reported and
            // retried.
            if (t is CancellationException) throw t
            logError { t }
            response = fromThrowable(t)
            errorToHandle = response.apiError
        }
        // No wait follows the final attempt.
        if (attempt + 1 >= maxAttempts) {
            break
        }
        // Without the delay flag the next attempt starts at once.
        if (config.useBackoff) {
            // The wait is keyed by attempts made so far, e.g. 1 before the second attempt.
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }
    if (autoHandleError) {
        // Main.immediate runs the handler without re-dispatch when already on the main thread.
        withContext(Dispatchers.Main.immediate) {
            errorToHandle?.let { apiError ->
                ApiErrorDispatcher.Instance.handler.handle(apiError, specialHandler)
            }
        }
    }
    // This overwrites any apiError the returned response already carried.
    response.apiError = errorToHandle
    return response
}
