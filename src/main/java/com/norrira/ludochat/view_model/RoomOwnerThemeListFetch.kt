/*
 * Fetches a room owner's theme list from the room gateway, retrying on failure and returning the
 * first successful response at once. Each failed response or thrown exception becomes an ApiError.
 * The last error is attached to the returned response and, if automatic handling is requested,
 * passed to the global error dispatcher on the main thread.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.RoomMyThemeModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis

import java.util.concurrent.CancellationException

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 包装 Room 服务 `getRoomOwnerThemeList` 的网络请求，带重试与错误处理。
 */
suspend fun fetchRoomOwnerThemeList(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    roomId: Long,
    getShopTime: Long,
): ApiResponse<RoomMyThemeModel> {
    // A negative retry count is clamped to zero, so there is at least one attempt; a retry count
    // of 2 gives 3 attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    var lastResponse: ApiResponse<RoomMyThemeModel> = ApiResponse.empty()
    var lastApiError: ApiError? = null

    for (attempt in 0 until maxAttempts) {
        try {
            val response = RoomGatewayProtoRepository.getRoomOwnerThemeList(roomId, getShopTime)
            lastResponse = response
            if (response.isSuccess) {
                return response
            }

            val code = response.code
            // The policy decides whether the user sees a locally mapped message for the code or
            // the server's own text.
            val displayMessage = if (config.useLocalErrorMessage) {
                response.codeToMsg()
            } else {
                response.message
            }
            val apiError = ApiError(
                code = code,
                message = displayMessage,
            )
            // Keeps the server's text even when the display message is the local one.
            apiError.originalMessage = response.message
            lastApiError = apiError
        } catch (e: Throwable) {
            // Rethrows cancellation so a cancelled coroutine ends the loop instead of being
            // retried as a failure.
            if (e is CancellationException) throw e
            runInRelease { e.printStackTrace() }
            val response: ApiResponse<RoomMyThemeModel> = fromThrowable(e)
            lastResponse = response
            lastApiError = response.apiError
        }

        // There is no wait after the final attempt, and the delay index starts at 1 for the first
        // retry.
        if (attempt + 1 < maxAttempts && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
        }
    }

    if (autoHandError) {
        // The immediate main dispatcher runs the handler without re-dispatching if the caller is
        // already on the main thread.
        withContext(Dispatchers.Main.immediate) {
            lastApiError?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
            }
        }
    }

    // Attaches the last error to the response, including a failed response from the server, so the
    // caller sees it.
    lastResponse.apiError = lastApiError
    return lastResponse
}
