/*
 * Calls the room gateway's syncPremise for one room and prop, retrying failed attempts, and
 * returns the first successful response at once. A failed response or a thrown error becomes an
 * ApiError, and a CancellationException is rethrown so coroutine cancellation still ends the loop.
 * When every attempt fails, the last error can be dispatched on the main thread and is attached to
 * the last response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.model.ClassDataReplyDataModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun syncPremiseGateway(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    roomId: Long,
    propId: Long
): ApiResponse<ClassDataReplyDataModel> {
    var response: ApiResponse<ClassDataReplyDataModel> = ApiResponse.empty()
    var lastError: ApiError? = null

    // Negative maxRetries is clamped to zero, so at least one attempt always runs; for example,
    // maxRetries 2 gives 3 attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    var attempt = 0
    while (attempt < maxAttempts) {
        try {
            response = RoomGatewayProtoRepository.generalUseKnapsackRoomProps(roomId, propId, 3)

            lastError = if (response.isSuccess) {
                return response
            } else {
                val code = response.code
                val message = if (config.useLocalErrorMessage) {
                    response.codeToMsg()
                } else {
                    response.message
                }
                ApiError(code, message).apply {
                    originalMessage = response.message
                }
            }
        } catch (e: Throwable) {
            if (e is CancellationException) {
                throw e
            }
            logError { "syncPremise: ${e.message}" }
            response = fromThrowable(e)
            lastError = response.apiError
        }
        attempt++
        // Without retry delay the next attempt starts immediately
        if (attempt < maxAttempts && config.useBackoff) {
            // The delay grows with the attempt count that was just incremented, and no delay
            // follows the final attempt.
            delay(retryDelayMillis(attempt).toDuration(DurationUnit.MILLISECONDS))
        }
    }

    if (autoHandError) {
        // Errors are dispatched on the main thread
        withContext(Dispatchers.Main.immediate) {
            dispatchApiError(lastError, gatewayErrorIgnoreInternalHandle)
        }
    }

    // The caller gets the last response with the last error attached, even when autoHandError is
    // false.
    response.apiError = lastError
    return response
}
