/*
 * Asks the room gateway whether the activity in roomActivityTempModel is subscribed, retrying
 * after unsuccessful responses or thrown errors. A successful response returns at once. Otherwise,
 * when autoHandError is set, the last ApiError is dispatched on the main thread. The last
 * response, or the result built from the last error, is then returned with that ApiError attached.
 */
package com.norrira.ludochat.roomchat.case_

import com.norrira.ludochat.view_model.dispatchApiError
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.proto.RoomActDefBoolReply
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds

suspend fun syncPremiseFRoomID(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    roomActivityTempModel: RoomInfoRelatedCase.RoomActivityTempModel
): ApiResponse<RoomActDefBoolReply> {

    var result: ApiResponse<RoomActDefBoolReply> = ApiResponse.empty()
    var apiError: ApiError? = null
    // A negative retryCount counts as zero, so retryCount 2 gives three attempts and -1 gives one.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

    for (attempt in 0 until maxAttempts) {
        try {
            val response = RoomGatewayProtoRepository.checkIsSubscribeActivity(roomActivityTempModel.fActivityID)
            result = response

            if (response.isSuccess) {
                return response
            }

            val error = ApiError(
                code = response.code,
                message = if (config.useLocalErrorMessage)
                    response.codeToMsg()
                else
                    response.message
            )
            error.originalMessage = response.message
            apiError = error

        } catch (throwable: Throwable) {
            // Cancellation is rethrown so the coroutine stops, rather than being retried or
            // reported as an ApiError.
            if (throwable is CancellationException) throw throwable

            runInRelease { throwable.printStackTrace() }
            result = fromThrowable(throwable)
            apiError = result.apiError
        }

        // No delay follows the final attempt, and the wait depends on the next attempt number; for
        // example, after attempt 0 it waits retryDelayMillis(1).
        if (attempt + 1 < maxAttempts && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            dispatchApiError(apiError, gatewayErrorIgnoreInternalHandle)
        }
    }

    result.apiError = apiError
    return result
}
