/*
 * Requests the pass-task list with expiry for the current room and retries failed attempts up to
 * the policy's retry count, optionally waiting between tries. The first successful response is
 * returned at once. Otherwise the last response is returned carrying the last error, after that
 * error has optionally gone to the global error handler on the main thread.
 */
package com.norrira.ludochat.manager

import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.view_model.dispatchApiError
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.RoomPassTaskWrapperModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.service.RoomStateStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

suspend inline fun submitTaskApiInlined(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener?,
    autoHandError: Boolean = true,
    taskId: Int,
    expireTimestamp: Int,
): ApiResponse<RoomPassTaskWrapperModel> {
    var result: ApiResponse<RoomPassTaskWrapperModel> = ApiResponse.empty()
    var finalApiError: ApiError? = null

    // Negative retry counts are clamped, so there is always one attempt; for example, retryCount 2
    // gives 3 attempts.
    val attempts = config.retryCount.coerceAtLeast(0) + 1

    for (attempt in 0 until attempts) {
        try {
            val outcome: ApiResponse<RoomPassTaskWrapperModel> =
                RoomGatewayProtoRepository.getRoomPassTaskListWithExpire(
                    RoomStateStore.roomIdLive.value ?: 0L,
                    taskId,
                    expireTimestamp
                )

            result = outcome

            // A successful response is returned as is, without error handling
            if (outcome.isSuccess()) {
                return outcome
            }

            val apiErrorCur = ApiError(
                code = outcome.code,
                message = if (config.useLocalErrorMessage) outcome.codeToMsg() else outcome.message,
            ).apply {
                originalMessage = outcome.message
            }

            finalApiError = apiErrorCur
        } catch (throwable: Throwable) {
            // Rethrown so that coroutine cancellation stops the loop instead of being counted as a
            // failed attempt.
            if (throwable is CancellationException) throw throwable
            runInRelease { throwable.printStackTrace() }
            val errorResponse = fromThrowable<RoomPassTaskWrapperModel>(throwable)
            result = errorResponse
            finalApiError = errorResponse.apiError
        }

        // No wait follows the final attempt. When backoff is off, retries run back to back; with 3
        // attempts the waits are retryDelayMillis(1) and retryDelayMillis(2).
        val needRetry = attempt + 1 < attempts && config.useBackoff
        if (needRetry) {
            val delayTime = retryDelayMillis(attempt + 1)
            delay(delayTime)
        }
    }
    if (autoHandError) {
        // Only the last attempt's error is dispatched, and only when every attempt failed.
        withContext(Dispatchers.Main.immediate) {
            finalApiError?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle) }
        }
    }
    result.apiError = finalApiError
    return result
}
