/*
 * Fetches the current user's room super star status through the gateway repository and makes up to
 * a bounded number of attempts. Each failed attempt, whether a non-success reply or a thrown
 * error, replaces the stored response and error. The first success returns at once. Only after
 * every attempt has failed is the final error optionally dispatched on the main thread and
 * attached to the last response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.ext_fun.toMessageString
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.proto.GetRoomSuperStarStatusReply
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Queries the room super star status, retrying failed attempts per the config; the last error is
// optionally dispatched on the main thread and attached to the returned response.
internal suspend fun NewStarsViewModel.queryMyRoomNewStarStateGateway(
    retryConfig: FetchPolicy,
    errorHandler: DelegatingErrorListener,
    autoHandleError: Boolean,
): ApiResponse<GetRoomSuperStarStatusReply> {
    var resp: ApiResponse<GetRoomSuperStarStatusReply> = ApiResponse.empty()
    var lastError: ApiError? = null
    // A negative retry count is clamped to zero, so there is always at least one attempt; for
    // example, maxRetries 2 gives 3 attempts.
    val totalAttempts = retryConfig.retryCount.coerceAtLeast(0) + 1

    for (attempt in 0 until totalAttempts) {
        try {
            resp = RoomGatewayProtoRepository.getRoomSuperStarStatus()
            if (resp.isSuccess) return resp
            val msg = if (retryConfig.useLocalErrorMessage) resp.codeToMsg() else resp.message
            lastError = ApiError(resp.code, msg).apply { originalMessage = resp.message }
        } catch (e: Throwable) {
            // Rethrowing cancellation stops it from being logged or counted as a failed, retryable
            // attempt.
            if (e is CancellationException) throw e
            logError { e.toMessageString() }
            resp = fromThrowable<GetRoomSuperStarStatusReply>(e)
            lastError = resp.apiError
        }
        // There is no wait after the final attempt, and the delay index runs from 1, so three
        // attempts wait with indices 1 and 2.
        if (attempt + 1 < totalAttempts && retryConfig.useBackoff) {
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }

    if (autoHandleError) {
        withContext(Dispatchers.Main.immediate) {
            lastError?.let { error ->
                ApiErrorDispatcher.Instance.handler.handle(error, errorHandler)
            }
        }
    }
    // This overwrites any error already on the response with the last recorded error.
    resp.apiError = lastError
    return resp
}
