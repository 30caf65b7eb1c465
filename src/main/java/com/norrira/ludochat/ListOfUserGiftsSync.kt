/*
 * Fetches one page of a user's gift list from the room gateway repository, repeating the request
 * until a reply succeeds or the attempts run out. Each failed reply or thrown exception becomes
 * the current ApiError, and attempts can be separated by a backoff delay. Once every attempt
 * fails, the last error is optionally handed to the shared error dispatcher on the main
 * dispatcher, then attached to the last reply and returned.
 */
package com.norrira.ludochat

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.proto.UserPropHonorReply
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Loads a page of the user's gifts, retrying as [config] allows.
 * On failure the last [ApiError] is set on the returned [ApiResponse] and,
 * if [autoHandError] is set, dispatched on the main thread first.
 */
suspend fun syncListOfUserGifts(
    config: FetchPolicy,
    errorListener: DelegatingErrorListener,
    autoHandError: Boolean,
    uid: Long,
    pageIndex: Int,
): ApiResponse<UserPropHonorReply> {
    var reply: ApiResponse<UserPropHonorReply> = ApiResponse.empty()
    var lastApiError: ApiError? = null
    // Negative retry counts are clamped so at least one attempt runs; for example, retryCount 2
    // gives 3 attempts.
    val attempts = config.retryCount.coerceAtLeast(0) + 1

    for (attemptIndex in 0 until attempts) {
        try {
            reply = RoomGatewayProtoRepository.getListOfUserGifts(uid, pageIndex)
            if (reply.isSuccess) return reply
            else {
                val code: Int = reply.code
                val msg = if (config.useLocalErrorMessage) reply.codeToMsg()
                else reply.message
                lastApiError = ApiError(code, msg)
                // Keeps the server's own text even when msg was replaced by the local code
                // mapping.
                lastApiError.originalMessage = reply.message
            }
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of being retried as a
            // request failure.
            if (throwable is CancellationException) throw throwable
            runInRelease {
                throwable.printStackTrace()
            }
            val errorResponse = fromThrowable<UserPropHonorReply>(throwable)
            reply = errorResponse
            lastApiError = errorResponse.apiError
        }
        // No delay follows the final attempt; with 3 attempts, delays are requested for steps 1
        // and 2 only.
        if (attemptIndex + 1 < attempts && config.useBackoff) {
            val delayDuration = retryDelayMillis(
                attemptIndex + 1
            ).milliseconds
            delay(delayDuration)
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            lastApiError?.let { error ->
                ApiErrorDispatcher.Instance.handler.handle(error, errorListener)
            }
        }
    }
    reply.apiError = lastApiError
    return reply
}
