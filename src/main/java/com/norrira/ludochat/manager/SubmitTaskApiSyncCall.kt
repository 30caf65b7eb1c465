/*
 * submits one room task, calling the gateway up to retryCount plus one times and returning the
 * first successful response; each failed attempt replaces the stored error, so only the last
 * failure reaches the caller and the optional dispatch.
 */
package com.norrira.ludochat.manager

import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomPassTaskWrapperModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.service.RoomService2

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

import kotlin.time.DurationUnit
import kotlin.time.toDuration

//submits a room task through the gateway, retrying per config and optionally dispatching the final error on the main thread
suspend fun submitTaskApiSyncCall(config: FetchPolicy,gatewayErrorIgnoreInternalHandle:DelegatingErrorListener,autoHandError:Boolean ,taskId:Int,expireTimestamp:Int): ApiResponse<RoomPassTaskWrapperModel> {
    var apiResponse: ApiResponse<RoomPassTaskWrapperModel> = ApiResponse.empty()
    var apiError: ApiError? = null
    // negative retry counts are clamped so at least one attempt runs, e.g. retryCount 2 gives 3
    // attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

    repeat(maxAttempts) { attemptIndex ->
        try {
            // the room id is reread on every attempt, with 0 when none is set.
            val roomId = RoomService2.currentRoomId().value ?: 0L
            apiResponse = RoomGatewayProtoRepository.getRoomPassTaskListWithExpire(
                roomId,
                taskId,
                expireTimestamp
            )

            if (apiResponse.isSuccess) {
                // success leaves the whole function at once, skipping error dispatch.
                return apiResponse
            }

            // the raw server text is kept in originalMessage even when the code-derived message is
            // shown.
            apiError = ApiError(
                code = apiResponse.code,
                message = if (config.useLocalErrorMessage) apiResponse.codeToMsg() else apiResponse.message
            ).apply {
                originalMessage = apiResponse.message
            }
        } catch (t: Throwable) {
            // cancellation is rethrown so the coroutine stops instead of counting as a failed
            // attempt.
            if (t is CancellationException) throw t
            logError { t.stackTraceToString() }
            // exceptions become an error response, handled like a server failure.
            apiResponse = fromThrowable(t)
            apiError = apiResponse.apiError
        }

        // the delay only happens when another attempt follows and the config allows it
        if (attemptIndex + 1 < maxAttempts && config.useBackoff) {
            delay(retryDelayMillis(attemptIndex + 1).toDuration(DurationUnit.MILLISECONDS))
        }
    }
    if (autoHandError){
        // reached only after every attempt failed; runs on the main thread.
        withContext(Dispatchers.Main.immediate) {
            dispatchApiError(apiError,gatewayErrorIgnoreInternalHandle)
        }
    }

    // callers can read the last error here even when autoHandError is false.
    apiResponse.apiError = apiError
    return apiResponse
}
