/*
 * Sends a room action for the given room through the gateway repository, making one attempt plus
 * the configured number of retries, with optional waits between attempts. Each failed attempt,
 * whether an unsuccessful response or a thrown exception, replaces the stored response and error.
 * When every attempt fails, the last error can be dispatched on the main thread and is then
 * attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.ApiErrorListener
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * 取消加入并取消关注房间：按 [config] 重试网关请求，
 * 失败时记录错误并在 [autoHandError] 为 true 时于主线程分发错误。
 */
internal suspend fun unJoinAndUnFollowSyncPremise(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: ApiErrorListener,
    autoHandError: Boolean,
    roomId: Long,
): ApiResponse<String> {
    var responseRaw: ApiResponse<String> = ApiResponse.empty()
    var error: ApiError? = null
    // Negative retry counts clamp to zero, so there is always at least one attempt; for example,
    // retryTimes 2 gives three attempts.
    val retryTimes = config.retryCount.coerceAtLeast(0)
    val maxRetry = retryTimes + 1
    var retryTime = 0

    while (retryTime < maxRetry) {
        try {
            val response = RoomGatewayProtoRepository.unJoinBar(
                roomId,
                1,
            )
            responseRaw = response
            // A success returns at once, skipping error dispatch and leaving the response's
            // apiError untouched.
            if (response.isSuccess) return response
            val code = response.code
            val message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            error = ApiError(code, message).apply {
                originalMessage = response.message
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of retrying it as a network
            // failure.
            if (e is CancellationException) throw e
            logError { e.stackTraceToString() }
            val newErrorResponse = fromThrowable<String>(e)
            responseRaw = newErrorResponse
            error = newErrorResponse.apiError
        }
        retryTime += 1
        // No wait follows the final attempt, and the wait length grows with the attempt count
        // through retryDelayMillis.
        if (retryTime < maxRetry && config.useBackoff) {
            delay(retryDelayMillis(retryTime).toDuration(DurationUnit.MILLISECONDS))
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            error?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
            }
        }
    }

    // The returned response carries the error from the last failed attempt.
    responseRaw.apiError = error
    return responseRaw
}
