/*
 * Sends a room recommend set or unset request through the gateway and retries failed attempts,
 * with optional backoff, up to the policy's retry count. A successful reply is returned at once;
 * otherwise the last attempt's error is attached to the response and, if asked, handed to the
 * global error dispatcher on the main thread.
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
import com.norrira.proto.RoomRecommendReply
import com.norrira.proto.RoomRecommendRequest

import java.util.concurrent.CancellationException

import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 推荐接口
 */
private suspend fun requestRoomRecommendSync(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    roomId: Long,
    positive: Boolean
): ApiResponse<RoomRecommendReply> {
    var err: ApiError? = null
    val gatewayErrorDispatch = gatewayErrorIgnoreInternalHandle
    var response = ApiResponse.empty<RoomRecommendReply>()
    // A negative retry count still gives one attempt; retryCount 2 gives 3 attempts, indices 0 to
    // 2.
    val attempts = config.retryCount.coerceAtLeast(0) + 1
    repeat(attempts) { attempt ->
        try {
            val req = if (positive) {
                RoomRecommendRequest.OpType.Set
            } else {
                RoomRecommendRequest.OpType.Unset
            }
            response = RoomGatewayProtoRepository.roomRecommend(roomId, req)
            // Returning here skips the error dispatch and the apiError assignment below.
            if (response.isSuccess()) return response
            err = ApiError(
                response.code,
                if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            )
            // Keeps the server's text even when the shown message is mapped locally from the code.
            err.originalMessage = response.message
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation is not turned into an error response by the
            // catch below.
            throw e
        } catch (e: Throwable) {
            runInRelease(PrintStackTraceTask(e))
            response = fromThrowable(e)
            err = response.apiError
        }
        // Waits only between attempts and never after the last, so 3 attempts use
        // retryDelayMillis(1) and retryDelayMillis(2).
        if (attempt + 1 < attempts && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            // err holds only the error from the last failed attempt, because each failure
            // overwrites it.
            err?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorDispatch) }
        }
    }
    response.apiError = err
    return response
}
