/*
 * Fetches upgrade-room info for one room from the gateway repository, repeating the request until
 * one succeeds or the attempts run out. Failed responses and thrown errors both become an
 * ApiError; after the loop that error may be dispatched on the main thread and is then attached to
 * the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.model.UpgradeRoomModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.milliseconds

suspend fun syncUpgradeRoomInfo(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    roomId: Long
): ApiResponse<UpgradeRoomModel> {
    var lastResponse: ApiResponse<UpgradeRoomModel> = ApiResponse.empty()
    var apiError: ApiError? = null
    // Negative retry counts clamp to zero, so there is always one attempt; maxRetries of 2 gives 3
    // attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

    // Retries until a successful response; otherwise the last response and error are kept
    for (attempt in 0 until maxAttempts) {
        try {
            val response = RoomGatewayProtoRepository.getUpgradeRoomInfo(roomId)
            lastResponse = response
            if (response.isSuccess) return response
            val errorCode = response.code
            val errorMessage = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            apiError = ApiError(errorCode, errorMessage).apply {
                originalMessage = response.message
            }
        } catch (e: Throwable) {
            // Rethrowing cancellation lets the coroutine stop rather than count it as a failed
            // attempt.
            if (e is CancellationException) throw e
            logError { e.toString() }
            val errorResponse = fromThrowable<UpgradeRoomModel>(e)
            lastResponse = errorResponse
            apiError = errorResponse.apiError
        }

        // No wait follows the final attempt; retryDelay receives attempt numbers starting at 1.
        if (attempt + 1 < maxAttempts && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            // Nothing is dispatched when no attempt produced an error.
            apiError?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle) }
        }
    }

    // Attaching the error lets callers read it even without auto-handling.
    lastResponse.apiError = apiError
    return lastResponse
}
