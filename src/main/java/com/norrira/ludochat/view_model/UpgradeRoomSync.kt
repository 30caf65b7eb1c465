/*
 * Asks the room gateway to upgrade a room, retrying after a failed response or a thrown error up
 * to the policy's retry count, with an optional backoff delay between attempts. A successful
 * response returns at once. Otherwise the last response is returned with the last attempt's error
 * attached, and that error is first dispatched on the main thread when autoHandError is set.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds

suspend fun upgradeRoomSync(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    roomId: Long,
    type: Int
): ApiResponse<Long> {
    var response: ApiResponse<Long> = ApiResponse.empty()
    var apiError: ApiError? = null
    // One first attempt plus the configured number of retries
    val attempts = config.retryCount.coerceAtLeast(0) + 1
    var attempt = 0
    while (attempt < attempts) {
        try {
            response = RoomGatewayProtoRepository.upgradeRoom(roomId, type)
            if (response.isSuccess) {
                return response
            }
            val code = response.code
            val message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            // The shown message may be a local one, so the server's own text is kept in
            // originalMessage.
            apiError = ApiError(code, message).apply { originalMessage = response.message }
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of counting as a failed
            // attempt and being retried.
            if (e is CancellationException) throw e
            runInRelease { e.printStackTrace() }
            val failure = fromThrowable<Long>(e)
            response = failure
            apiError = failure.apiError
        }
        attempt++
        if (attempt < attempts && config.useBackoff) {
            delay(retryDelayMillis(attempt).milliseconds)
        }
    }
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            dispatchApiError(apiError, gatewayErrorIgnoreInternalHandle)
        }
    }
    response.apiError = apiError
    return response
}
