/*
 * Calls the room contribution day-rank gateway up to a configured number of times and returns the
 * first successful response at once. Each failed response or thrown error becomes the latest
 * ApiError, with an optional delay between attempts. After all attempts fail, that error is
 * optionally dispatched on the main thread and attached to the last response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.ext_fun.toMessageString
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.proto.SingleBarDaylistIn
import com.norrira.proto.SingleBarDaylistOut
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration

suspend fun retryingContributeRoomDayRank(
    config: FetchPolicy,
    gatewayErrorHandler: DelegatingErrorListener,
    autoHandError: Boolean,
    requestBody: SingleBarDaylistIn?,
): ApiResponse<SingleBarDaylistOut> {
    var retryErr: ApiError? = null
    // A negative retry count still gives one attempt; two retries give three attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

    var response =
        ApiResponse.empty<SingleBarDaylistOut>()
    for (attempt in 0 until maxAttempts) {
        try {
            // A null requestBody throws here, so every attempt takes the catch path.
            response =
                RoomGatewayProtoRepository.getContributeRoomDayRank(requestBody!!)
            if (response.isSuccess) return response

            val useMsg = config.useLocalErrorMessage
            val displayMsg = if (useMsg) response.codeToMsg() else response.message

            retryErr =
                ApiError(response.code, displayMsg).also {
                    it.originalMessage = response.message
                }

        } catch (err: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of being logged and retried.
            if (err is CancellationException) throw err
            logError { err.toMessageString() }
            val errorResponse = fromThrowable<SingleBarDaylistOut>(err)
            response = errorResponse
            retryErr = errorResponse.apiError
        }
        // No wait follows the final attempt; the first wait uses index 1.
        if (attempt < maxAttempts - 1 && config.useBackoff) {
            val delayMillis = retryDelayMillis(attempt + 1)
            delay(delayMillis.toDuration(DurationUnit.MILLISECONDS))
        }
    }

    // Reached only when no attempt succeeded.
    if (autoHandError) withContext(Dispatchers.Main.immediate) { retryErr?.let {
        ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorHandler) }
    }
    // The last error overrides whatever error the final response already carried.
    response.apiError = retryErr

    return response
}
