/*
 * Sends a room gateway request for the given room and retries it as the retry config allows,
 * returning the first successful response straight away. Each failed attempt, whether it returns
 * an error code or throws, overwrites the saved response and error, so only the last failure is
 * kept. If every attempt fails, the error can be dispatched on the main thread with the given
 * handler, and it is then attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

private suspend fun syncPremiseGatewayRequest(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener?,
    autoHandError: Boolean,
    roomId: Long,
): ApiResponse<Boolean> {
    var apiResponse: ApiResponse<Boolean> = ApiResponse.empty()
    var apiError: ApiError? = null
    // A negative retry count still gives one attempt; for example, a retry count of 2 gives 3
    // attempts.
    val totalAttempts = config.retryCount.coerceAtLeast(0) + 1

    // Retries the request until it succeeds or the attempts run out
    repeat(totalAttempts) { attempt ->
        try {
            apiResponse = RoomGatewayProtoRepository.setRoomIndifferentState(roomId, 1)
            if (apiResponse.isSuccess) {
                return apiResponse
            }
            apiError = ApiError(
                apiResponse.code,
                if (config.useLocalErrorMessage) apiResponse.codeToMsg() else apiResponse.message,
            ).apply { originalMessage = apiResponse.message }
        } catch (throwable: Throwable) {
            // Rethrown so that coroutine cancellation ends the loop instead of becoming an error
            // response.
            if (throwable is CancellationException) throw throwable
            logError { throwable.stackTraceToString() }
            apiResponse = fromThrowable(throwable)
            apiError = apiResponse.apiError
        }

        // There is no wait after the final attempt; with 3 attempts the waits are retryDelay(1)
        // and then retryDelay(2).
        if (attempt + 1 < totalAttempts && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1))
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            apiError?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
            }
        }
    }

    apiResponse.apiError = apiError
    return apiResponse
}
