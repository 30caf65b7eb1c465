/*
 * Calls the room gateway's share check for one activity, retrying up to the configured retry
 * count, with optional backoff delays between attempts. The first successful response is returned
 * at once. Otherwise the last response or exception result is kept, its error is optionally
 * dispatched on the main thread, and that error is attached to the returned result.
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
import com.norrira.proto.RoomActHReply
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 带重试地检查房间分享活动
 * [activityId]：分享的活动id
 */
suspend fun checkShareActivityWithRetry(
    config: FetchPolicy,
    errorListener: DelegatingErrorListener,
    autoHandError: Boolean,
    activityId: Long,
):ApiResponse<RoomActHReply> {
    var result: ApiResponse<RoomActHReply> = ApiResponse.empty()
    var lastError: ApiError? = null
    // Negative retry counts clamp to zero, so at least one attempt runs; retryCount 2 gives 3
    // attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

    repeat(maxAttempts) { attemptIndex ->
        try {
            val response = RoomGatewayProtoRepository.checkIsCanShared(activityId)
            result = response
            // Returning here leaves repeat and the function, skipping error dispatch.
            if (response.isSuccess) return result
            lastError = ApiError(
                response.code,
                if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            ).also { it.originalMessage = response.message }
        } catch (t: Throwable) {
            // Cancellation is rethrown so it is never retried.
            if (t is CancellationException) throw t
            runInRelease { t.printStackTrace() }
            result = fromThrowable(t)
            lastError = result.apiError
        }

        // No delay follows the final attempt; the delay takes a 1-based attempt number.
        if (attemptIndex + 1 < maxAttempts && config.useBackoff) {
            delay(retryDelayMillis(attemptIndex + 1).milliseconds)
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            lastError?.let { ApiErrorDispatcher.Instance.handler.handle(it, errorListener) }
        }
    }

    result.apiError = lastError
    return result
}
