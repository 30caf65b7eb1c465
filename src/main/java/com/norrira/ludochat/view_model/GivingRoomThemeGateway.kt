/*
 * Fetches a room's theme totals from the gateway repository, retrying up to maxRetries extra times
 * with optional backoff and turning thrown errors into an error response. Once every attempt
 * fails, it can dispatch the last error on the main thread, then attaches that error to the
 * returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.model.RoomThemeTotalModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.ApiErrorListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds

/**
 * 拉取房间主题总额，按配置重试；仍失败时可在主线程分发错误。
 */
internal suspend fun syncGivingRoomThemeGateway(
    config: FetchPolicy,
    specialHandler: ApiErrorListener?,
    autoHandError: Boolean,
    roomId: Long,
): com.norrira.ludochat.base.ApiResponse<List<RoomThemeTotalModel>> {
    var lastApiError: ApiError? = null
    var response = com.norrira.ludochat.base.ApiResponse.empty<List<RoomThemeTotalModel>>()
    // Negative counts clamp to zero, so at least one attempt runs; maxRetries 2 gives three
    // attempts.
    val max = config.retryCount.coerceAtLeast(0)
    for (attempt in 0..max) {
        try {
            response = RoomGatewayProtoRepository.getGivingRoomThemeList(roomId)
            if (response.isSuccess) {
                return response
            }
            val msg = if (config.useLocalErrorMessage) {
                response.codeToMsg()
            } else {
                response.message
            }
            lastApiError = ApiError(response.code, msg).also { err ->
                err.originalMessage = response.message
            }
        } catch (t: Throwable) {
            // Cancellation is rethrown so the coroutine stops rather than retrying.
            if (t is CancellationException) {
                throw t
            }
            logError { t.toString() }
            response = fromThrowable<List<RoomThemeTotalModel>>(t)
            lastApiError = response.apiError
        }
        // No wait follows the final attempt; the delay is keyed by the next attempt's 1-based
        // number.
        if (attempt < max && config.useBackoff) {
            kotlinx.coroutines.delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }
    if (autoHandError) {
        // Main.immediate skips re-dispatching when already on the main thread.
        withContext(Dispatchers.Main.immediate) {
            lastApiError?.let { ApiErrorDispatcher.Instance.handler.handle(it, specialHandler) }
        }
    }
    // Reached only after all attempts failed, so the last error replaces whatever the response
    // carried.
    response.apiError = lastApiError
    return response
}
