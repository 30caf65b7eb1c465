/*
 * Fetches a room's admin right in up to retryCount+1 attempts and returns the first successful
 * response at once. Each failed response or thrown exception replaces the kept response and error,
 * so only the last attempt's error survives. That error may be dispatched on the main thread
 * before returning.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomAdminRight
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.ApiErrorListener
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis

/** 获取房间管理员权限：失败时按配置重试，必要时在主线程统一分发错误。 */
internal suspend fun fetchRoomAdminRight(
    roomId: Long,
    config: FetchPolicy,
    specialHandler: ApiErrorListener,
    autoHandleError: Boolean,
): ApiResponse<RoomAdminRight> {
    // At least one attempt always runs: retryCount 2 gives 3 attempts, and a negative count gives
    // 1.
    val maxAttempts = (config.retryCount.coerceAtLeast(0)) + 1
    var lastResponse: ApiResponse<RoomAdminRight> = ApiResponse.empty()
    var dispatchError: ApiError? = null

    repeat(maxAttempts) { attempt ->
        try {
            val response = RoomGatewayProtoRepository.getRoomAdminPermission(roomId)
            lastResponse = response
            if (response.isSuccess) {
                return response
            }
            val code = response.code
            val dispatchMessage = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            dispatchError = ApiError(code, dispatchMessage).also {
                it.originalMessage = response.message
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so it stops the loop instead of being reported and retried.
            if (e is CancellationException) throw e
            logError { e.toString() }
            lastResponse = fromThrowable(e)
            dispatchError = lastResponse.apiError
        }
        // There is no wait after the final attempt: with 3 attempts, delayFor(1) and delayFor(2)
        // run between them.
        if (attempt < maxAttempts - 1 && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1))
        }
    }

    if (autoHandleError) {
        val err = dispatchError
        withContext(Dispatchers.Main.immediate) {
            dispatchApiError(err, specialHandler)
        }
    }
    // The error is attached even when it is not auto-handled, so callers can act on the last error
    // themselves.
    lastResponse.apiError = dispatchError
    return lastResponse
}
