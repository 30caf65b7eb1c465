/*
 * Fetches room info through the gateway repository with a bounded number of attempts and returns
 * the first successful response at once. A failed response and a thrown exception both overwrite
 * the last response and error. Once the attempts run out, that error can be dispatched on the main
 * thread, and it is always attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runOnMain
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException

import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Requests the room info, retrying failed attempts as configured; the last error is optionally handed to the dispatcher on the main thread.
suspend fun fetchRoomInfoWithRetry(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    roomId: Long,
    barname: String
): ApiResponse<Int> {
    // A negative retryCount counts as zero, so at least one attempt is made; retryCount 2 gives 3
    // attempts.
    val attempts = config.retryCount.coerceAtLeast(0) + 1
    var lastResponse: ApiResponse<Int> = ApiResponse.empty()
    var lastError: ApiError? = null
    repeat(attempts) { attempt ->
        runCatching {
            val response = RoomGatewayProtoRepository.updateRoomBarName(roomId, barname)
            // runCatching is inline, so this returns from the whole function and skips the error
            // dispatch and the apiError assignment.
            if (response.isSuccess) return response
            val displayMessage = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            lastResponse = response
            lastError = ApiError(response.code, displayMessage).apply {
                originalMessage = response.message
            }
        }.onFailure { throwable ->
            if (throwable is CancellationException) throw throwable
            runOnMain { throwable.printStackTrace() }
            lastResponse = fromThrowable(throwable)
            lastError = lastResponse.apiError
        }
        // There is no wait after the final attempt, and the delay index counts from 1.
        if (attempt + 1 < attempts && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            lastError?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle) }
        }
    }
    return lastResponse.apply { apiError = lastError }
}
