/*
 * Sends a pass-task request for the current room through the gateway repository and retries up to
 * retryCount extra times when the response is unsuccessful or the call throws. Each failure
 * becomes an ApiError, and later attempts overwrite the earlier response and error. After the
 * loop, the last error can be dispatched on the main thread and is then attached to the returned
 * response.
 */
package com.norrira.ludochat.manager

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.RoomPassTaskWrapperModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.service.RoomStateStore
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun submitTaskApi(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    taskId: Int,
    expireTimestamp: Int
): ApiResponse<RoomPassTaskWrapperModel> {
    var response = ApiResponse.empty<RoomPassTaskWrapperModel>()
    var error: ApiError? = null
    val specialHandler: ApiErrorListener = gatewayErrorIgnoreInternalHandle
    // Negative retryCount is clamped to zero, so one attempt always runs; retryCount 2 gives 3
    // attempts.
    val maxAttempts = (config.retryCount.coerceAtLeast(0)) + 1

    for (attempt in 0 until maxAttempts) {
        try {
            // A missing room id falls back to 0L and is still sent.
            val roomId = RoomStateStore.roomIdLive.value ?: 0L
            response = RoomGatewayProtoRepository.getRoomPassTaskListWithExpire(roomId,taskId,expireTimestamp)
            if (response.isSuccess) {
                return response
            }
            val code = response.code
            // With useLocalErrorMessage the text is mapped from the code, while the server text
            // stays in originalMessage.
            val message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            error = ApiError(code = code, message = message).apply {
                originalMessage = response.message
            }
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so a cancelled coroutine stops instead of being retried as
            // a failure.
            if (throwable is CancellationException) throw throwable
            runInRelease {
                throwable.printStackTrace()
            }
            response = fromThrowable(throwable)
            error = response.apiError
        }

        // The final attempt skips the backoff wait and leaves the loop with its failure.
        if (attempt + 1 >= maxAttempts) {
            break
        }
        // The next attempt runs either way; backoff only adds a wait before it.
        if (config.useBackoff) {
            // retryDelayMillis gets the 1-based number of the attempt that just failed.
            delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
        }
    }
    if (autoHandError) {
        // Main.immediate runs the handler at once when already on the main thread.
        withContext(Dispatchers.Main.immediate) {
            error?.let { ApiErrorDispatcher.Instance.handler.handle(it, specialHandler) }
        }
    }
    return response.apply { apiError = error }
}
