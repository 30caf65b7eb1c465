/*
 * Runs the team-name edit request for a room member, making up to retryCount + 1 attempts and
 * returning the first successful response as soon as it arrives. After each failed attempt, the
 * failure is turned into an ApiError, and the code waits before the next try when backoff is on.
 * Once every attempt has failed, the last error is dispatched on the main thread if configured,
 * then attached to the last response and returned.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.milliseconds

// Calls RoomGatewayProtoRepository.editRoomMemberTeamName with retries, optional backoff
// and optional dispatch of the final error on the main thread.
suspend fun syncPremiseGatewayEditRoomMemberTeamName(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    roomId: Long, name: String,
): ApiResponse<String> {
    var apiError: ApiError? = null
    // The loop always runs at least once, so this empty value is always replaced before it is
    // returned.
    var resp: ApiResponse<String> = ApiResponse.empty()

    // ------------------------------ try invoke (retryCount + 1 attempts) ------------------------------
    for (i in 0..config.retryCount.coerceAtLeast(0)) {
        // ------------------------------ try invoke request ------------------------------
        try {
            resp = RoomGatewayProtoRepository.editRoomMemberTeamName(
                roomId, name
            )
            if (resp.isSuccess()) { // If request success, return directly.
                return resp
            } else {
                // ------------------------------ response not success: use the local error msg if configured ------------------------------
                val msg = if (config.useLocalErrorMessage) {
                    resp.codeToMsg()
                } else {
                    resp.message
                }
                // Only the error from the most recent attempt is kept.
                apiError = ApiError(resp.code, msg).apply {
                    // The server's text is kept here even when msg has been replaced by the local
                    // message for the code.
                    originalMessage = resp.message
                }
            }
        } catch (thr: Throwable) {
            // Cancellation is rethrown so the caller's coroutine stops rather than being retried
            // or reported as a request error.
            if (thr is CancellationException) {
                throw thr
            } else {
                // ------------------------------ 不是取消协程异常：其实就是请求异常，此时需超时后重试 ------------------------------
                runInRelease(StackTracePrinter(thr))
                // A thrown exception becomes an error response, so the result never escapes as an
                // exception except on cancellation.
                resp = fromThrowable(thr)
                apiError = resp.apiError
            }
        }
        // With retryCount 2, attempts run for i = 0, 1 and 2, waiting retryDelayMillis(1) and then
        // retryDelayMillis(2). There is no wait after the final attempt.
        if (i + 1 <= config.retryCount.coerceAtLeast(0) && config.useBackoff) {
            delay(retryDelayMillis(i + 1).milliseconds)
        }
    }
    if (autoHandError) { // Dispatch the last error on the main thread.
        // Main.immediate skips the re-dispatch when the caller is already on the main thread.
        withContext(Dispatchers.Main.immediate) {
            apiError?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
            }
        }
    }
    // This overwrites any apiError the response already carried.
    resp.apiError = apiError
    return resp
}
