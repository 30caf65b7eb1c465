/*
 * Calls the room gateway's unJoinBar until a response succeeds or the attempts run out, optionally
 * pausing between tries. Failed responses and thrown errors both become an ApiError, and only the
 * latest response and error are kept. When every attempt fails, the error can go to the listener
 * on the main thread, and the last response is returned carrying it.
 */
package com.norrira.ludochat.ui.dialog

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.network.ApiError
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

/// 自动重试（应用 [FetchPolicy]）+ 切到 Main dispatcher 报错.
/// 成功时直接返回该响应；全部失败后返回最后一次响应并附上 [ApiError].
suspend fun unJoinBarWithRetry(
    config: FetchPolicy = FetchPolicy.RetryCountPolicy(),
    listener: DelegatingErrorListener?,
    autoHandError: Boolean = false,
    roomId: Long,
    type: Int,
): ApiResponse<String> {
    // A retryCount of 2 gives 3 attempts, and a negative count still gives one.
    val totalAttempts = config.retryCount.coerceAtLeast(0) + 1
    var lastResponse: ApiResponse<String> = ApiResponse.empty()
    var lastError: ApiError? = null
    repeat(totalAttempts) { attempt ->
        try {
            lastResponse = RoomGatewayProtoRepository.unJoinBar(roomId, type)
            // Because repeat is inline, this return leaves the whole function, so a success skips
            // error dispatch.
            if (lastResponse.isSuccess) return lastResponse
            lastError = ApiError(
                lastResponse.code,
                if (config.useLocalErrorMessage) lastResponse.codeToMsg() else lastResponse.message
            ).apply { originalMessage = lastResponse.message }
        } catch (e: Throwable) {
            // Rethrown so that cancelling the coroutine stops the retries instead of becoming an
            // error response.
            if (e is CancellationException) throw e
            runInRelease { e.printStackTrace() }
            lastResponse = fromThrowable(e)
            lastError = lastResponse.apiError
        }
        // There is no pause after the final attempt, and the delay index counts from 1.
        if (attempt + 1 < totalAttempts && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
        }
    }
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            dispatchApiError(lastError, listener)
        }
    }
    return lastResponse.apply { apiError = lastError }
}
