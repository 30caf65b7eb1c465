/*
 * Fetches a room's profile, retrying on failure and returning the first successful response at
 * once. Each failed attempt, from a bad response or a thrown exception, overwrites the kept
 * response and error, so the final result carries the last attempt's error. With autoHandError
 * set, that error also goes to the listener on the main dispatcher.
 */
package com.norrira.ludochat.roomchat.case_

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.RoomModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.milliseconds

suspend fun loadRoomProfileWithRetry(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    roomId: Long
): ApiResponse<RoomModel> {
    var resp: ApiResponse<RoomModel> = ApiResponse.empty()
    var firstErr: ApiError? = null

    // Negative retry counts clamp to zero: retryCount 2 gives 3 attempts, and -1 gives 1.
    val attempts = config.retryCount.coerceAtLeast(0) + 1

    repeat(attempts) { i ->
        try {
            resp = RoomGatewayProtoRepository.getRoomProfileInfo(roomId)

            if (resp.isSuccess) return resp

            // 按配置用 codeToMsg() 或 message 作为错误信息
            val msg = if (config.useLocalErrorMessage) resp.codeToMsg() else resp.message
            firstErr = ApiError(resp.code, msg).apply { originalMessage = resp.message }
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops rather than becoming an error
            // response.
            if (e is CancellationException) throw e
            runInRelease { e.printStackTrace() }
            resp = fromThrowable(e)
            firstErr = resp.apiError
        }

        // There is no wait after the last attempt, and the delay index starts at 1 for the first
        // retry.
        if (i + 1 < attempts && config.useBackoff) {
            delay(retryDelayMillis(i + 1).milliseconds)
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            firstErr?.let { gatewayErrorIgnoreInternalHandle.onApiError(it) }
        }
    }

    resp.apiError = firstErr
    return resp
}
