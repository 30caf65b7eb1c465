/*
 * Fetches the room-pass task list for the current room and retries up to the configured count,
 * optionally waiting between tries. Each failure, whether an unsuccessful response or a thrown
 * exception, replaces the last error. After every attempt fails, that error can be dispatched on
 * the main thread, and it is attached to the returned response.
 */
package com.norrira.ludochat.manager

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
import kotlin.time.DurationUnit
import kotlin.time.toDuration

private suspend fun refreshTaskApiWithRetry(
    config: FetchPolicy, gatewayErrorIgnoreInternalHandle: DelegatingErrorListener, autoHandError: Boolean
): ApiResponse<RoomPassTaskWrapperModel> {
    var result: ApiResponse<RoomPassTaskWrapperModel> = ApiResponse.empty()
    var lastErr: ApiError? = null
    // One initial attempt plus the configured number of retries
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    var attempt = 0
    // With retryCount 2, attempts 0, 1 and 2 run. A negative count still allows one attempt.
    while (attempt < maxAttempts) {
        try {
            // A missing room id is sent as 0.
            val roomID: Long = RoomStateStore.roomIdLive.value ?: 0L
            result = RoomGatewayProtoRepository.roomPassTaskList(roomID)
            // Success returns at once, which skips error dispatch and leaves apiError as the
            // response set it.
            if (result.isSuccess()) {
                return result
            }
            val code = result.code
            // Either the message mapped from the code or the server text is used, and the server
            // text is always kept as originalMessage.
            val message = if (config.useLocalErrorMessage) {
                result.codeToMsg()
            } else {
                result.message
            }
            lastErr = ApiError(code, message).apply { originalMessage = result.message }
        } catch (e: Throwable) {
            // Rethrown so that cancelling the coroutine is not retried as a failure.
            if (e is CancellationException) throw e
            runInRelease {
                e.printStackTrace()
            }
            val response = fromThrowable<RoomPassTaskWrapperModel>(e)
            result = response
            lastErr = response.apiError
        }
        attempt++
        if (attempt < maxAttempts && config.useBackoff) {
            delay(retryDelayMillis(attempt).toDuration(DurationUnit.MILLISECONDS))
        }
    }
    // Reached only after all attempts fail.
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            dispatchApiError(lastErr, gatewayErrorIgnoreInternalHandle)
        }
    }

    // The response from the last attempt is returned, carrying the last error.
    result.apiError = lastErr
    return result
}
