/*
 * Calls the room gateway to edit a member's team name, retrying until a response reports success
 * or the attempts run out. Each failure, whether a non-success response or a thrown error,
 * replaces both the last response and the last ApiError, so only the final failure is reported.
 * When every attempt fails, that error can be dispatched on the main thread, and it is attached to
 * the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import com.norrira.ludochat.network.DelegatingErrorListener

private suspend fun syncEditRoomMemberTeamName(
    config: FetchPolicy,
    gatewayErrorHandler: DelegatingErrorListener?,
    autoHandleError: Boolean,
    roomId: Long,
    name: String,
): ApiResponse<String> {
    var lastDataResponse = ApiResponse.empty<String>()
    var lastApiError: ApiError? = null
    // Negative retry counts become zero, so there is always at least one attempt; a retryCount of
    // 2 gives attempts 0, 1 and 2.
    val maxAttempts = (config.retryCount.coerceAtLeast(0)) + 1
    for (attempt in 0 until maxAttempts) {
        try {
            lastDataResponse =
                RoomGatewayProtoRepository.editRoomMemberTeamName(
                    roomId = roomId,
                    name = name,
                )
            val element = lastDataResponse
            // A success returns at once, skipping the error dispatch and the apiError assignment
            // at the end.
            if (element.isSuccess) {
                return element
            } else {
                lastApiError =
                    ApiError(
                        code = element.code,
                        message =
                            if (config.useLocalErrorMessage){
                                element.codeToMsg()
                            } else {
                                element.message
                            }
                    ).apply {
                        // The unmapped server message is kept even when the shown message comes
                        // from the code.
                        originalMessage = element.message
                    }
            }
        } catch (error: Throwable) {
            if (error is CancellationException) {
                // Cancellation is rethrown so a cancelled coroutine stops instead of counting as a
                // failed attempt.
                throw error
            } else {

                logError { error.toString() }

                val errorResponse = fromThrowable<String>(error)
                lastApiError = errorResponse.apiError
                lastDataResponse = errorResponse
            }
        }
        // The flag only decides whether to wait before the next attempt; the attempts run either way.
        if (attempt < maxAttempts - 1 && config.useBackoff) {
            // With three attempts this waits retryDelayMillis(1) after the first and
            // retryDelayMillis(2) after the second, and never after the last.
            delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
        }
    }
    if (autoHandleError) {
        val apiError = lastApiError
        withContext(Dispatchers.Main.immediate) {
            apiError?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorHandler)
            }
        }
    }
    // Every failed attempt set lastApiError, so the returned response carries the final failure's
    // error.
    lastDataResponse.apiError = lastApiError
    return lastDataResponse
}
