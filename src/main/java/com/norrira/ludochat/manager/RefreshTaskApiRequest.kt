/*
 * Fetches the room pass task list for the current room, retrying until a response succeeds or the
 * attempts run out. Each failed attempt, whether an error response or a thrown exception,
 * overwrites the saved response and error, so only the last failure is reported. Afterwards the
 * last error can be dispatched on the main thread, and it is attached to the returned response.
 */
package com.norrira.ludochat.manager

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.RoomPassTaskWrapperModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.service.RoomStateStore
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun syncRoomPassTaskRequest(
    config:FetchPolicy,
    gatewayErrorIgnoreInternalHandle:DelegatingErrorListener,
    autoHandError:Boolean
): ApiResponse<RoomPassTaskWrapperModel> {
    var finalResponse:ApiResponse<RoomPassTaskWrapperModel> = ApiResponse.empty()
    var finalApiError:ApiError? = null
    // A negative retry count is treated as zero, so there is always at least one attempt; a retry
    // count of 2 gives 3 attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    repeat(maxAttempts){ attemptIndex ->
        try {
            // When no room id is set, 0 is sent as the room id.
            val response = RoomGatewayProtoRepository.roomPassTaskList(
                roomId = RoomStateStore.roomIdLive.value ?: 0L
            )
            finalResponse = response

            if (response.isSuccess()) {
                // A success returns at once, skipping error dispatch and the apiError assignment
                // below.
                return response
            }

            val message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            finalApiError = ApiError(response.code, message).also {
                it.originalMessage = response.message
            }
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so it is not treated as an ordinary failure and retried.
            if (throwable is CancellationException) throw throwable
            runInRelease(PrintStackTraceAction(throwable))
            val errorResponse = fromThrowable<RoomPassTaskWrapperModel>(throwable)
            finalResponse = errorResponse
            finalApiError = errorResponse.apiError
        }

        val isLastAttempt = attemptIndex + 1 >= maxAttempts
        // No wait follows the last attempt; with 3 attempts, retryDelayMillis is called with 1 and
        // then 2.
        if (!isLastAttempt && config.useBackoff) {
            delay(retryDelayMillis(attemptIndex + 1).milliseconds)
        }
    }

    if(autoHandError){
        withContext(Dispatchers.Main.immediate){
            //gateway error
            finalApiError?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
            }
        }
    }
    // A failure not handled by the dispatcher still reaches the caller through apiError.
    finalResponse.apiError = finalApiError
    return finalResponse
}
