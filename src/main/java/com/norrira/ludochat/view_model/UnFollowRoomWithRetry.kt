/*
 * Calls the room gateway's unfollow for one room, repeating failed attempts as the retry config
 * allows, and returns the first successful response at once. Each failure, whether a non-success
 * response or a thrown error, overwrites the kept response and error, so only the last attempt's
 * failure survives. That error is dispatched on the main thread when autoHandError is set, then
 * attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.ApiErrorListener
import com.norrira.ludochat.network.fromThrowable

import java.util.concurrent.CancellationException

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import com.norrira.ludochat.network.retryDelayMillis

internal suspend fun unFollowRoomWithRetry (
    retryConfig: FetchPolicy,
    errorHandler: ApiErrorListener?,
    autoHandError: Boolean,
    roomId: Long
): ApiResponse<Int> {
    var finalResp = ApiResponse.empty<Int>()
    var finalErr: ApiError? = null
    run repeatBlock@{
        // A negative retry count is clamped, so there is always one attempt; e.g. 2 retries gives
        // 3 attempts.
        val attempts = retryConfig.retryCount.coerceAtLeast(0) + 1
        // 初次请求 + 重试
        repeat(attempts) {
            try {
                val resp = RoomGatewayProtoRepository.followRoom(roomId, 1)
                if (resp.isSuccess) {
                    // Returns from the whole function, so a success never reaches the error
                    // dispatch below.
                    return resp
                } else {
                    val code = resp.code
                    // The shown text depends on the config, while originalMessage keeps the
                    // response's message.
                    val text = resp.run { if (retryConfig.useLocalErrorMessage) codeToMsg() else message }
                    finalErr = ApiError (code, text).apply {
                        originalMessage = resp.message
                    }
                    finalResp = resp // fallback
                }
            } catch (e: Throwable) {
                // Cancellation is rethrown so the coroutine stops instead of counting as a failed
                // attempt.
                if (e is CancellationException) throw e
                logError { e.stackTraceToString() }
                val resp: ApiResponse<Int> = fromThrowable(e)
                finalErr = resp.apiError
                finalResp = resp
            }
            // Wait before the next attempt only if one is left
            if (it + 1 < attempts && retryConfig.useBackoff) {
                // The first retry waits retryDelayMillis(1), the second retryDelayMillis(2), and so on.
                delay(retryDelayMillis(it + 1).toDuration(DurationUnit.MILLISECONDS))
            }
        }
    }
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            finalErr?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, errorHandler)
            }
        }
    }
    finalResp.apiError = finalErr
    return finalResp
}
