/*
 * Tries followRoom in a loop, turning a non-success response or a thrown exception into an
 * ApiError, with optional backoff between tries. After the last failed try, the error can be sent
 * to the dispatcher on the main thread and is stored on the response that is returned.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.ApiErrorListener
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import com.norrira.ludochat.ext_fun.runOnMain

// Sends the follow request up to retryTimes + 1 times; the last error is attached to the
// returned response and, when autoHandError is set, dispatched on the main thread.
suspend fun syncPremiseGateway(
    config: FetchPolicy,
    specialHandler: ApiErrorListener,
    autoHandError: Boolean,
    roomId: Long,
    currentFollow: Int
): ApiResponse<Int> {
    var lastResponse: ApiResponse<Int> = ApiResponse.empty()
    var lastApiError: ApiError? = null
    // A negative retryTimes still gives one try; retryTimes 2 gives 3 tries.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    for (attempt in 0..< maxAttempts) {
        try {
            val response=    RoomGatewayProtoRepository.followRoom(roomId, currentFollow)
            lastResponse =   response
            if (response.isSuccess()) return response
            // codeToMsg lets the shown message come from the code, while originalMessage keeps the
            // server text.
            val message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            val apiError = ApiError(response.code, message)
            apiError.originalMessage = response.message
            lastApiError = apiError
        } catch (e: Throwable) {
            // Cancellation is rethrown, so a cancelled coroutine stops instead of being counted as
            // a failed try and retried.
            if (e is CancellationException) throw e
            runOnMain { e.printStackTrace() }
            val response = fromThrowable<Int>(e)
            lastResponse = response
            lastApiError = response.apiError
        }
        // No delay follows the final try; with 3 tries, the waits are retryDelay(1) and
        // retryDelay(2).
        if (attempt + 1 < maxAttempts && config.useBackoff) {
            delay(
                retryDelayMillis(attempt + 1)
                    .toDuration(DurationUnit.MILLISECONDS)
            )
        }
    }
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            lastApiError?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, specialHandler)
            }
        }
    }
    // This is reached only after every try failed, since a success returns at once.
    lastResponse.apiError = lastApiError
    return lastResponse
}
