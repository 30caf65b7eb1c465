/*
 * Calls the room gateway to update a room's info, retrying failed attempts up to the configured
 * count with optional pauses between them. A success returns at once. Otherwise the last attempt's
 * response is returned with its ApiError attached. When autoHandError is set, that error is first
 * dispatched on the main thread.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import com.norrira.ludochat.ext_fun.logError

suspend fun syncUpdateRoomInfo(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener?,
    autoHandError: Boolean,
    roomId: Long,
    barname: String
): ApiResponse<Int> {

    var resultOut: ApiResponse<Int> = ApiResponse.empty()
    var apiError: ApiError? = null

    // Runs maxRetry + 1 attempts, with a negative maxRetry clamped to zero; for example, maxRetry
    // 2 gives three attempts.
    repeat(config.retryCount.coerceAtLeast(0) + 1) { index ->

        try {
            val result = RoomGatewayProtoRepository.updateRoomBarName(
                roomId, barname
            )

            resultOut = result

            if (result.isSuccess) {
                // A success returns immediately, so no error is attached to it or dispatched.
                return result
            }

            val errorMsg = if (config.useLocalErrorMessage) {
                result.codeToMsg()
            } else {
                result.message
            }

            apiError = ApiError(
                result.code,
                errorMsg
            ).apply {
                // Keeps the server's raw message even when errorMsg was replaced by the
                // code-mapped text.
                originalMessage = result.message
            }

        } catch (t: Throwable) {

            // Rethrown so coroutine cancellation ends the loop instead of being recorded as a
            // network failure.
            if (t is CancellationException) throw t

            // 网络异常 → 不抛
            logError { t.stackTraceToString() }
            val errorApiResponse = fromThrowable<Int>(t)
            apiError = errorApiResponse.apiError
            resultOut = errorApiResponse

        }
        // There is no wait after the final attempt; with three attempts, the pauses use
        // retryDelay(1) and then retryDelay(2).
        if (index + 1 < config.retryCount.coerceAtLeast(0) + 1) {
            if (config.useBackoff) {
                delay(
                    retryDelayMillis(index + 1).toDuration(DurationUnit.MILLISECONDS)
                )
            }
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            dispatchApiError(apiError, gatewayErrorIgnoreInternalHandle)
        }
    }

    // Each attempt overwrote resultOut and apiError, so both reflect only the last attempt.
    resultOut.apiError = apiError

    return resultOut
}
