/*
 * Fetches a room's custom theme list from the gateway with bounded retries, optional backoff
 * between attempts and optional error dispatch to a listener. A failed attempt, whether a
 * non-success response or an exception, replaces the remembered response and error. On failure,
 * only the final attempt's outcome reaches the caller and the listener.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.CustomThemeModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Tries the gateway call up to retryCount + 1 times; on failure the last response carries the last error.
internal suspend fun syncGatewayRetry(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener?,
    autoHandError: Boolean,
    roomId: Long,
): ApiResponse<List<CustomThemeModel>> {
    var last: ApiResponse<List<CustomThemeModel>> = ApiResponse.empty()
    var lastErr: ApiError? = null
    // A negative retryCount is clamped, so -3 gives one attempt and 2 gives three.
    val attempts = config.retryCount.coerceAtLeast(0) + 1
    for (i in 0 until attempts) {
        try {
            last = RoomGatewayProtoRepository.getRoomCustomThemeListByRoomId(roomId)
            if (last.isSuccess) return last
            val code = last.code
            val msg = if (config.useLocalErrorMessage) last.codeToMsg() else last.message
            lastErr = ApiError(code, msg).apply {
                originalMessage = last.message
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops rather than counting as a failed
            // attempt.
            if (e is CancellationException) throw e
            runInRelease { e.printStackTrace() }
            last = fromThrowable(e)
            lastErr = last.apiError
        }
        // No delay follows the final attempt; successive gaps use retryDelayMillis(1),
        // retryDelayMillis(2), and so on.
        if (i < attempts - 1 && config.useBackoff) {
            delay(retryDelayMillis(i + 1))
        }
    }
    if (autoHandError) {
        // The listener runs on the main dispatcher, without re-dispatch if already there.
        withContext(Dispatchers.Main.immediate) {
            lastErr?.let { gatewayErrorIgnoreInternalHandle?.onApiError(it) }
        }
    }
    // The returned response carries the same error the listener received.
    last.apiError = lastErr
    return last
}
