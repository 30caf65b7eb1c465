/*
 * Runs one gateway call in a bounded retry loop where each attempt overwrites the shared reply and
 * error, so only the last failure is dispatched and returned. A success returns at once, which
 * skips error dispatch and leaves that reply's apiError untouched.
 */
package com.norrira.ludochat.manager

import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.proto.GiftBoxConfResourceReply

import java.util.concurrent.CancellationException

import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Fetches the gift box config resource from [RoomGatewayProtoRepository], retrying up to
 * `config.retryCount` extra times.
 *
 *  - A reply that is not successful becomes an [ApiError] (message from `codeToMsg()` when
 *    `config.useLocalErrorMessage`, otherwise the reply's message; the original message is kept).
 *  - A thrown error (except [CancellationException], which is rethrown) is logged and turned
 *    into a reply via [fromThrowable], whose api error is kept.
 *  - Between attempts, waits `retryDelayMillis(retryCount)` ms if `config.useBackoff`.
 *  - If [autoHandError] is true, the last error is dispatched on the main thread.
 *
 * The last reply is returned with its `apiError` set to the last error.
 */
suspend fun syncPremiseGatewayGiftBoxResource(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean
): ApiResponse<GiftBoxConfResourceReply> {
    var initialReply = ApiResponse.empty<GiftBoxConfResourceReply>()
    var preError: ApiError? = null

    // maxRetries is clamped at zero so at least one attempt always runs; for example, 2 gives 3
    // attempts and -1 gives 1.
    val totalRetries = config.retryCount.coerceAtLeast(0) + 1
    var retryCount = 0

    while (retryCount < totalRetries) {
        try {
            initialReply = RoomGatewayProtoRepository.getGiftBoxResource()
            if (initialReply.isSuccess) return initialReply

            val msg =
                if (config.useLocalErrorMessage) initialReply.codeToMsg() else initialReply.message
            preError = ApiError(initialReply.code, msg)
            preError.originalMessage = initialReply.message
        } catch (e: Throwable) {
            // Cancellation must propagate so the caller's coroutine stops; catching it here would
            // keep retrying a cancelled job.
            if (e is CancellationException) throw e
            logError { e.toString() }
            initialReply = fromThrowable(e)
            preError = initialReply.apiError
        }

        // The counter is bumped before the delay, so delay indices start at 1; with 3 attempts,
        // waits use 1 and 2 and none follows the last attempt.
        retryCount++
        if (retryCount < totalRetries && config.useBackoff) {
            delay(retryDelayMillis(retryCount).milliseconds)
        }
    }

    if (autoHandError) {
        // Dispatch runs on the main thread, without re-posting if already there; nothing is
        // dispatched when preError is null.
        withContext(Dispatchers.Main.immediate) {
            preError?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
                Unit
            }
        }
    }
    // This attaches the error built from an unsuccessful reply, which that reply did not carry
    // itself.
    initialReply.apiError = preError
    return initialReply
}
