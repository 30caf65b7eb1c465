/*
 * Fetches the room theme used by a shop through the gateway repository and returns the first
 * successful reply. Failed replies and thrown exceptions both become an ApiError, stored next to
 * the latest response. After the last attempt the error can be dispatched on the main thread, and
 * it is attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.ApiErrorListener
import com.norrira.proto.UsedRoomThemeByShopIdReply

import java.util.concurrent.CancellationException

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 调用 Gateway proto 接口：按 [config] 重试，失败时可在主线程统一处理错误。
 */
internal suspend fun syncPremiseGateway(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: ApiErrorListener,
    autoHandError: Boolean,
    shopId: Int
): ApiResponse<UsedRoomThemeByShopIdReply> {
    var lastError: ApiError? = null
    var resultResponse: ApiResponse<UsedRoomThemeByShopIdReply> = ApiResponse.empty()
    // A negative maxRetries is clamped to zero, so at least one attempt always runs; maxRetries 2
    // gives 3 attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

    for (attempt in 0 until maxAttempts) {
        try {
            val response =
                RoomGatewayProtoRepository.setCardThemeId(shopId)
            resultResponse = response
            if (response.isSuccess) {
                return response
            }
            // The raw server message is kept in originalMessage even when a code-based message is
            // shown.
            val msg = if (config.useLocalErrorMessage) {
                response.codeToMsg()
            } else {
                response.message
            }
            lastError = ApiError(response.code, msg).apply {
                originalMessage = response.message
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops rather than counting as a failed
            // attempt.
            if (e is CancellationException) throw e
            logError { e.toString() }
            // The exception becomes an ApiResponse, so callers receive a response on every path.
            val apiResponse = fromThrowable<UsedRoomThemeByShopIdReply>(e)
            lastError = apiResponse.apiError
            resultResponse = apiResponse
        }

        // Without a retry delay the next attempt starts at once
        if (attempt + 1 < maxAttempts && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            lastError?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle) }
        }
    }

    // The error from the final attempt replaces whatever error the response already carried.
    resultResponse.apiError = lastError
    return resultResponse
}
