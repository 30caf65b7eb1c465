/*
 * Fetches one page of a room's member group users from the gateway, retrying a failed or throwing
 * call up to the policy's retry count, with optional backoff between tries. A successful response
 * is returned at once. Otherwise the last response and error are kept, optionally passed to the
 * global error handler on the main thread, and attached to the returned response.
 */
package com.norrira.ludochat.ui.frag

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.RoomMemberGroupUserListModel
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

/**
 * Room member group page request with retries.
 * 房间成员分组分页请求（带重试）。
 */
suspend fun getRoomMemberGroupUserPage(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    roomId: Long,
    pageIndex: Int,
): ApiResponse<RoomMemberGroupUserListModel> {
    var net = ApiResponse.Companion.empty<RoomMemberGroupUserListModel>()
    var err: ApiError? = null
    // A negative retry count still gives one attempt; a count of 2 gives 3.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

    repeat(maxAttempts) { attempt ->
        try {
            net = RoomGatewayProtoRepository.roomMemberTeamUserList(roomId, pageIndex)
            // Returning from inside repeat exits the whole function, skipping error dispatch.
            if (net.isSuccess) return net
            err = ApiError(
                net.code,
                if (config.useLocalErrorMessage) net.codeToMsg() else net.message
            ).apply { originalMessage = net.message }
        } catch (e: Throwable) {
            // Cancellation is rethrown so the caller's coroutine stops instead of retrying.
            if (e is CancellationException) throw e
            runInRelease { e.printStackTrace() }
            net = fromThrowable<RoomMemberGroupUserListModel>(e)
            err = net.apiError
        }
        // No delay follows the final attempt.
        if (attempt + 1 < maxAttempts && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }

    val dispatchedErr = err
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            err?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle) }
        }
    }
    // The returned failure carries the last attempt's error.
    net.apiError = dispatchedErr

    return net
}
