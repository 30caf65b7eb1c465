/*
 * Requests the giving room theme list for a room, retrying failures up to retryCount extra times
 * with optional backoff between attempts. A success returns at once; otherwise the last response
 * comes back with the last attempt's error attached, after optionally dispatching that error on
 * the main thread.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.RoomThemeTotalModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 功能：获取可赠送的房间主题列表，失败时按配置重试，并可在 Main 线程上报错误。
 */
internal suspend fun fetchGivingRoomThemes(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    roomId: Long
): ApiResponse<List<RoomThemeTotalModel>> {
    var resp: ApiResponse<List<RoomThemeTotalModel>> = ApiResponse.empty()
    var apiError: ApiError? = null
    // A negative retryCount counts as zero, so at least one request is made; retryCount 2 gives 3
    // attempts.
    val maxAttempt = (config.retryCount.coerceAtLeast(0) + 1)
    var attempt = 0
    while (attempt < maxAttempt) {
        try {
            resp = RoomGatewayProtoRepository.getGivingRoomThemeList(roomId)
            if (resp.isSuccess()) return resp

            val message = if (config.useLocalErrorMessage) resp.codeToMsg() else resp.message
            apiError = ApiError(
                code = resp.code,
                message = message
            ).apply { originalMessage = resp.message }
        } catch (t: Throwable) {
            // Cancellation is rethrown so the coroutine stops rather than being retried as a
            // failure.
            if (t is CancellationException) throw t
            runInRelease(ErrorStackPrinter(t))
            resp = fromThrowable(t)
            apiError = resp.apiError
        }

        attempt++
        // 仅在还有剩余次数且开启退避时等待
        if (attempt < maxAttempt && config.useBackoff) {
            // attempt is already incremented, so the first wait uses retryDelayMillis(1), and no
            // wait follows the final attempt.
            delay(retryDelayMillis(attempt).milliseconds)
        }
    }
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) { apiError.dispatchMainError(gatewayErrorIgnoreInternalHandle) }
    }
    // Attaches whichever error the last attempt recorded, whether from a server code or a thrown
    // exception.
    resp.apiError = apiError
    return resp
}
