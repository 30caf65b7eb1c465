/*
 * Calls the share-room-report gateway in a retry loop. The first successful response is returned
 * at once. Otherwise the last failure is kept, and each failed attempt records an ApiError. After
 * the final attempt, the error can be dispatched on the main thread, and it is attached to the
 * returned response.
 */
package com.norrira.ludochat

import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException

import kotlin.ranges.coerceAtLeast
import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

private suspend fun shareRoomReportGateway(
    config: FetchPolicy,
    specialHandler: DelegatingErrorListener,
    autoHandError: Boolean,
    barIdx: Long,
    type: Int,
    isFreePassRm: Boolean,
): ApiResponse<String> {
    var result: ApiResponse<String> = ApiResponse.empty()
    var apiError: ApiError? = null

    // A negative retryCount is clamped to zero, so there is always at least one attempt;
    // retryCount 2 gives 3 attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

    repeat(maxAttempts) { attemptIndex ->

        try {
            val response = RoomGatewayProtoRepository.roomShareLog(barIdx, type, isFreePassRm)
            result = response

            if (response.isSuccess) {
                // Returns from the whole function out of the inline repeat, skipping error
                // dispatch.
                return response
            } else {
                val msg = if (config.useLocalErrorMessage) {
                    response.codeToMsg()
                } else {
                    response.message
                }
                apiError = ApiError(response.code, msg).apply {
                    originalMessage = response.message
                }
            }
        } catch (e: Throwable) {
            // Rethrown so that coroutine cancellation stops the loop instead of counting as a
            // failed attempt.
            if (e is CancellationException) {
                throw e
            }
            logError { e.stackTraceToString() }
            val errorResponse = fromThrowable<String>(e)
            result = errorResponse  // 使用统一的错误处理
            apiError = errorResponse.apiError
        }


        val currentAttempt = attemptIndex + 1

        // No delay follows the final attempt, because there is nothing left to retry.
        if (currentAttempt < maxAttempts && config.useBackoff) {
            val delayMillis = retryDelayMillis(currentAttempt)
            delay(delayMillis.toDuration(DurationUnit.MILLISECONDS))
        }
    }

    if (autoHandError) {
        // Copied into a val so the lambda sees a fixed value that can be null-checked.
        val errorToDispatch = apiError
        withContext(Dispatchers.Main.immediate) {
            errorToDispatch?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, specialHandler)
            }
        }
    }

    // The response carries the last attempt's error.
    result.apiError = apiError
    return result
}
