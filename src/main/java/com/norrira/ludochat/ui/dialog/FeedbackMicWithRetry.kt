/*
 * Sends a mic-problem report for a room through the gateway repository and retries failures as the
 * fetch policy directs. Each failed attempt, whether a non-success response or a thrown error,
 * overwrites one shared error. After the last attempt, that error can be dispatched on the main
 * thread and is attached to the returned response.
 */
package com.norrira.ludochat.ui.dialog

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException
import kotlin.ranges.coerceAtLeast
import kotlin.time.Duration.Companion.milliseconds

/**
 * Sends the mic problem feedback, retrying failed attempts up to the configured count.
 * When autoHandError is set, the last error is dispatched on the main thread.
 */
private suspend fun feedbackMicWithRetry(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: ApiErrorListener,
    autoHandError: Boolean,
    roomId: Long,
    feedBackMsg: String,
): ApiResponse<Boolean> {
    var response: ApiResponse<Boolean> = ApiResponse.empty()
    var apiError: ApiError? = null
    // Runs retryCount plus one attempts, with a negative count treated as zero: retryCount 2 gives
    // 3 attempts, and -1 gives 1.
    repeat((config.retryCount.coerceAtLeast(0)) + 1) { index ->
        try {
            response = RoomGatewayProtoRepository.feedbackMicProblem(
                roomId,
                feedBackMsg
            )
            // A success returns at once, so no error is dispatched or attached.
            if (response.isSuccess) return response
            apiError = ApiError(
                code = response.code,
                message = if (config.useLocalErrorMessage) {
                    response.codeToMsg()
                } else {
                    response.message
                }
            ).apply {
                originalMessage = response.message
            }
        } catch (t: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of retrying.
            if (t is CancellationException) throw t
            runInRelease { t.printStackTrace() }
            response = fromThrowable(t)
            apiError = response.apiError
        }
        // Waits only between attempts: with retryCount 2, indexes 0 and 1 wait retryDelayMillis(1)
        // and retryDelayMillis(2), and index 2 does not wait.
        if (index < config.retryCount && config.useBackoff) {
            delay(retryDelayMillis(index + 1).milliseconds)
        }
    }
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            apiError?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
            }
        }
    }
    // The returned response carries the error from the last attempt.
    response.apiError = apiError
    return response
}
