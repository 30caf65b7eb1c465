/*
 * Fetches the room pass task list for the current room, retrying as the fetch policy allows and
 * returning the first successful response at once. Each failed response or thrown exception
 * becomes an ApiError. After the last attempt, that error is attached to the result. If
 * autoHandError is set, the error is also reported on the main thread.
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

import java.util.concurrent.CancellationException

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun syncPremiseGatewayRoomPassTask(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean
): ApiResponse<RoomPassTaskWrapperModel> {
    var result: ApiResponse<RoomPassTaskWrapperModel> = ApiResponse.empty()
    var error: ApiError? = null
    // A negative retry count still allows one attempt; for example, retryCount 2 gives 3 attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    repeat(maxAttempts) { attempt ->
        try {
            // The room id is re-read on each attempt, and 0 is used when none is set.
            val roomId = RoomStateStore.roomIdLive.value ?: 0L
            val response = RoomGatewayProtoRepository.roomPassTaskList(roomId)
            result = response
            // This non-local return exits repeat and ends all retries.
            if (response.isSuccess) return response
            error = ApiError(response.code, if (config.useLocalErrorMessage) response.codeToMsg() else response.message).apply {
                originalMessage = response.message
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of retrying.
            if (e is CancellationException) throw e
            runInRelease(StackTracePrinter(e))
            result = fromThrowable(e)
            error = result.apiError
        }
        // Wait before the next attempt when backoff is enabled
        if (attempt + 1 < maxAttempts && config.useBackoff) {
            // The delay index is 1-based, and no wait follows the final attempt.
            delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
        }
    }
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            ApiErrorReporter(error, gatewayErrorIgnoreInternalHandle).report()
        }
    }
    // Only the last attempt's error survives, because each failure overwrites it.
    result.apiError = error
    return result
}
