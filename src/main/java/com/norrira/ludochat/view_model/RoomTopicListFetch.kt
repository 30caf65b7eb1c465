/*
 * Fetches the room topic list for one page, trying up to retryCount + 1 times and returning the
 * first successful response at once. Each failure, whether a non-success response or a thrown
 * exception, replaces the kept response and ApiError, with optional backoff between attempts.
 * After the last failure the error can be dispatched on the main thread, and the returned response
 * carries it.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.view.adapter.TopicRoomInfoModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * 房间 Topic 列表拉取的失败重试与错误解析。
 */
suspend fun fetchRoomTopicList(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: ApiErrorListener,
    autoHandError: Boolean,
    realPageIndex: Int,
): ApiResponse<List<TopicRoomInfoModel>> {
    var response: ApiResponse<List<TopicRoomInfoModel>> = ApiResponse.empty()
    var apiError: ApiError? = null
    // A negative retryCount is clamped, so at least one call is made; retryCount 2 gives 3 calls.
    val attempts = config.retryCount.coerceAtLeast(0) + 1
    repeat(attempts) { attemptIndex ->
        try {
            response = RoomGatewayProtoRepository.roomTopicList(realPageIndex)
            if (response.isSuccess()) return response
            apiError = ApiError(
                code = response.code,
                message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message,
            ).apply {
                originalMessage = response.message
            }
        } catch (t: Throwable) {
            // Rethrowing keeps coroutine cancellation from being turned into an error response and
            // retried.
            if (t is CancellationException) throw t
            runInRelease { t.printStackTrace() }
            response = fromThrowable(t)
            apiError = response.apiError
        }
        // Skips the wait after the final attempt; this ends only the current, last iteration.
        if (attemptIndex + 1 >= attempts) return@repeat
        if (config.useBackoff) {
            // The delay is computed from the 1-based number of the attempt just finished.
            delay(
                retryDelayMillis(
                    attemptIndex + 1,
                ).toDuration(DurationUnit.MILLISECONDS),
            )
        }
    }

    if (autoHandError) {
        // Only the last attempt's error reaches the handler, on the main thread.
        withContext(Dispatchers.Main.immediate) {
            apiError?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle) }
        }
    }
    response.apiError = apiError
    return response
}
