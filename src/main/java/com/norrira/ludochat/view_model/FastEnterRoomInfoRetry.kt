/*
 * Requests a fast room entry from the room gateway, making one attempt plus up to maxRetries
 * retries and returning the first successful response at once. Each failed attempt overwrites the
 * kept response and error, whether the response was not a success or the call threw, so only the
 * last failure survives. When autoHandError is set, that last error is dispatched on the main
 * thread and then attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomLoginModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import com.norrira.ludochat.ext_fun.logError

suspend fun fastEnterRoomInfoRequest(
    retryConfig: FetchPolicy,
    errorHandler: DelegatingErrorListener,
    autoHandError: Boolean,
    fastEnterRoomType: Int,
): ApiResponse<RoomLoginModel> {
    var response: ApiResponse<RoomLoginModel> = ApiResponse.empty()
    var apiError: ApiError? = null
    // Negative retry counts clamp to zero: a maxRetries of -1 or 0 gives one attempt, and 2 gives
    // three.
    val totalAttempts = retryConfig.retryCount.coerceAtLeast(0) + 1
    repeat(totalAttempts) { attemptIndex ->
        try {
            response = RoomGatewayProtoRepository.getFastEnterRoomInfo(fastEnterRoomType)
            if (response.isSuccess) return response
            val code = response.code
            val message = if (retryConfig.useLocalErrorMessage) response.codeToMsg() else response.message
            apiError = ApiError(code, message).apply { originalMessage = response.message }
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so the coroutine stops, instead of being turned into an
            // error response and retried.
            if (throwable is CancellationException) throw throwable
            logError { throwable.printStackTrace() }
            response = fromThrowable(throwable)
            apiError = response.apiError
        }
        // Without retry backoff the next attempt starts at once.
        val hasNextAttempt = attemptIndex + 1 < totalAttempts
        if (hasNextAttempt && retryConfig.useBackoff) {
            // The delay index counts from one, so the wait after the first failed attempt is
            // retryDelay(1).
            delay(retryDelayMillis(attemptIndex + 1).toDuration(DurationUnit.MILLISECONDS))
        }
    }
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            apiError?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, errorHandler)
            }
        }
    }
    response.apiError = apiError
    return response
}
