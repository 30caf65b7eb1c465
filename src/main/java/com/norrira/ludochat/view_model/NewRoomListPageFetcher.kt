/*
 * Fetches one page of the new-room list from the room gateway, retrying until a successful
 * response or until attempts run out. Each failure, whether an unsuccessful response or a thrown
 * exception, replaces the kept response and a structured ApiError. After the last attempt, that
 * error can be dispatched on the main thread, and the returned response carries it.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds

/**
 * 拉取新房间列表分页，按配置重试；失败时把最后的错误记录为结构化错误，并可选地在主线程分发。
 */
private suspend fun fetchNewRoomListPage(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    pageIndex: Int
): ApiResponse<List<RoomInfoModel>> {
    // Negative retry counts clamp to zero, so at least one attempt runs; retryCount 2 gives 3
    // attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

    var attempt = 0
    var lastResponse: ApiResponse<List<RoomInfoModel>> = ApiResponse.empty()
    var lastError: ApiError? = null

    while (attempt < maxAttempts) {
        try {
            val response = RoomGatewayProtoRepository.getNewRoomList(pageIndex)
            if (response.isSuccess) {
                return response
            } else {
                lastResponse = response

                val message = if (config.useLocalErrorMessage) {
                    response.codeToMsg()
                } else {
                    response.message
                }

                lastError = ApiError(
                    code = response.code,
                    message = message
                ).apply {
                    // Keeps the server text even when a local message replaces it.
                    originalMessage = response.message
                }
            }
        } catch (e: Throwable) {
            // Rethrown so coroutine cancellation ends the loop instead of counting as a failed
            // attempt.
            if (e is CancellationException) {
                throw e
            }
            runInRelease {
                e.printStackTrace()
            }
            lastResponse = fromThrowable(e)
            lastError = lastResponse.apiError
        }

        // Incremented before the check below, so no delay follows the final attempt and the first
        // retry asks retryDelayMillis for attempt 1.
        attempt++

        if (attempt < maxAttempts && config.useBackoff) {
            val delayMs = retryDelayMillis(attempt)
            delay(delayMs.milliseconds)
        }
    }

    if (autoHandError) {
        val targetError = lastError
        // Dispatching is skipped when no error was recorded.
        withContext(Dispatchers.Main.immediate) {
            if (targetError != null) {
                ApiErrorDispatcher.Instance.handler.handle(targetError, gatewayErrorIgnoreInternalHandle)
            }
        }
    }

    // Attaches the last error to the returned response.
    return lastResponse.also { response ->
        response.apiError = lastError
    }
}
