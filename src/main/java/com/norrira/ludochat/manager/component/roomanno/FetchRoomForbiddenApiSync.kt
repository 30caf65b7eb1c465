/*
 * Fetches the room's forbidden list from the gateway repository, retrying as the fetch policy
 * says. Each attempt either returns a successful response at once or records an ApiError from the
 * response code or a caught throwable. When every attempt fails, the last error can be dispatched
 * on the main thread, and it is attached to the returned response.
 */
package com.norrira.ludochat.manager.component.roomanno

import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.RoomInfoForbidden
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 执行房间禁言列表 API 请求
 */
private suspend fun RoomBasicComponent.fetchRoomForbiddenApiSync(
    config: FetchPolicy,
    listener: ApiErrorListener?,
    autoHandError: Boolean
): ApiResponse<List<RoomInfoForbidden>> {
    var response = ApiResponse.empty<List<RoomInfoForbidden>>()
    var lastError: ApiError? = null
    // A negative retryCount counts as zero, so there is at least one attempt; retryCount 2 gives 3
    // attempts.
    val attempts = config.retryCount.coerceAtLeast(0) + 1
    var attempt = 0
    while (attempt < attempts) {
        try {
            response = RoomGatewayProtoRepository.getRoomForbidden(room.roomId)
            if (response.isSuccess()) return response
            val message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            lastError = ApiError(response.code, message).apply {
                originalMessage = response.message
            }
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of being retried.
            if (throwable is CancellationException) throw throwable
            runInRelease { throwable.printStackTrace() }
            response = fromThrowable(throwable)
            lastError = response.apiError
        }
        attempt++
        if (attempt < attempts && config.useBackoff) {
            // No delay follows the final attempt, and attempt is already incremented, so the first
            // wait uses retryDelayMillis(1).
            delay(retryDelayMillis(attempt).milliseconds)
        }
    }
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            lastError?.let { ApiErrorDispatcher.Instance.handler.handle(it, listener) }
        }
    }
    // The error is set on the response in both cases, including a non-success response that did
    // not throw.
    response.apiError = lastError
    return response
}
