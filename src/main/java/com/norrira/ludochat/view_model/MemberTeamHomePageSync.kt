/*
 * Fetches the receiver view model's member team page from the room gateway, attempting up to
 * retryTimes + 1 times and returning the first successful response. Failed responses and thrown
 * errors both become the last recorded ApiError. After every attempt fails, that error is
 * optionally shown on the main thread and attached to the final response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.model.MemberTeamModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable

import java.util.concurrent.CancellationException

import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import com.norrira.ludochat.network.retryDelayMillis

/**
 * Uses serial request execution with retry and error reporting
 *
 * @param config Retry policy.
 * @param gatewayErrorIgnoreInternalHandle Error handler.
 * @param autoHandError Whether to show errors automatically.
 *
 * @return The response from the request.
 */
suspend fun MemberGroupMemberViewModel.syncPremiseGateway(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean
): ApiResponse<MemberTeamModel> {
    var k口存应答: ApiResponse<MemberTeamModel> = ApiResponse.empty()  // 存储从Gateway接口获取到的结果
    // Negative retry counts clamp to zero, so retryTimes = 2 gives 3 attempts and retryTimes = -1
    // gives exactly 1.
    val currMax = config.retryCount.coerceAtLeast(0) + 1
    var attt = 0
    var lastError: ApiError? = null

    while (attt < currMax) {
        var t: Throwable? = null
        try {
            k口存应答 = RoomGatewayProtoRepository.roomMemberTeamHomePage(getSavedValue())
            if (k口存应答.isSuccess) {
                return k口存应答
            }
            val message = if (config.useLocalErrorMessage) k口存应答.codeToMsg() else k口存应答.message
            // originalMessage keeps the server text even when a code-derived message replaces it.
            lastError = ApiError(k口存应答.code, message).also { it.originalMessage = k口存应答.message }
        } catch (throwable: Throwable) {
            t = throwable
        }

        if (t != null) {
            // Cancellation is rethrown so the caller's coroutine stops instead of being counted as
            // a failed attempt.
            if (t is CancellationException) throw t
            logError { t.toString() }
            // The throwable becomes a response so the final return value still describes this
            // failure.
            k口存应答 = fromThrowable(t)
            lastError = k口存应答.apiError
        }

        attt += 1
        // Without backoff the next attempt starts immediately
        if (attt < currMax && config.useBackoff) {
            // Waits only between attempts, never after the last one, using the count of attempts
            // already made.
            delay(retryDelayMillis(attt).milliseconds)
        }
    }
    if (autoHandError) {
        // Showing the error is done on the main dispatcher.
        withContext(Dispatchers.Main.immediate) { dispatchApiError(lastError, gatewayErrorIgnoreInternalHandle) }
    }
    k口存应答.apiError = lastError
    return k口存应答
}
