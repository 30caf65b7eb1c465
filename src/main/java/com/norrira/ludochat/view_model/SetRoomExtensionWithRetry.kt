/*
 * Sets a room extension value through the room gateway and retries after failures. Each attempt
 * either returns a successful response at once or records an ApiError. That error comes from the
 * response code and message, or from the thrown exception. Between attempts it may wait a backoff
 * delay. After the last attempt fails, the error is attached to the returned result. When
 * autoHandError is set, it is also passed to the shared dispatcher on the main thread.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun setRoomExtensionWithRetry(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    roomId: Long,
    extensionType: Int,
    value: Int,
): ApiResponse<Boolean> {
    // One initial attempt plus the configured number of retries
    val times = config.retryCount.coerceAtLeast(0) + 1
    var result: ApiResponse<Boolean> = ApiResponse.empty()
    var error: ApiError? = null
    for (attempt in 0 until times) {
        try {
            val response = RoomGatewayProtoRepository.setRoomExtension(roomId, extensionType, value)
            result = response
            if (response.isSuccess) {
                return response
            }
            // A failed response keeps the server message as originalMessage, even when the
            // displayed message is derived from the code.
            error = ApiError(
                response.code,
                if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            ).apply { originalMessage = response.message }
        } catch (e: Throwable) {
            // Rethrown so that coroutine cancellation ends the loop instead of becoming an error
            // result and another retry.
            if (e is CancellationException) throw e
            runInRelease(StackTracePrinter(e))
            result = fromThrowable(e)
            error = result.apiError
        }
        // There is no wait after the final attempt. For example, times = 3 waits only after
        // attempts 0 and 1, using retryDelayMillis(1) and retryDelayMillis(2).
        if (attempt + 1 < times && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
        }
    }
    if (autoHandError) {
        val finalError = error
        withContext(Dispatchers.Main.immediate) {
            if (finalError != null) {
                ApiErrorDispatcher.Instance.handler.handle(finalError, gatewayErrorIgnoreInternalHandle)
            }
        }
    }
    // The last attempt's error is attached whether or not it was dispatched.
    result.apiError = error
    return result
}
