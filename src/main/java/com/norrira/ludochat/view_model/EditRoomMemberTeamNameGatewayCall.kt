/*
 * Retries a request that sets a room member's team name. It returns the first successful response,
 * or the last response with the last error attached once every attempt fails. Each failed reply or
 * thrown exception becomes an ApiError. Attempts can be spaced by a delay, and the final error can
 * be dispatched on the main thread before returning.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.ApiErrorListener
import java.util.concurrent.CancellationException

import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun syncPremiseGateway(
    config: FetchPolicy,
    specialHandler: ApiErrorListener?,
    autoHandleError: Boolean,
    roomId: Long,
    finalName: String
): ApiResponse<String> {
    var lastResponse: ApiResponse<String> = ApiResponse.empty()
    var lastError: ApiError? = null

    // A negative retryCount is clamped so at least one attempt runs; retryCount 2 gives attempts
    // 0, 1 and 2, with delays only after 0 and 1.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    for (attempt in 0 until maxAttempts) {
        try {
            val response = RoomGatewayProtoRepository.editRoomMemberTeamName(roomId, finalName)
            lastResponse = response
            if (response.isSuccess) {
                return response
            }
            // The shown message may be derived from the code, but originalMessage always keeps the
            // server's raw text.
            val errorMessage = if (config.useLocalErrorMessage) {
                response.codeToMsg()
            } else {
                response.message
            }
            lastError = ApiError(response.code, errorMessage).apply {
                originalMessage = response.message
            }
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so a cancelled coroutine stops instead of being retried and
            // reported.
            if (throwable is CancellationException) {
                throw throwable
            }
            logError { throwable.toString() }
            lastResponse = fromThrowable(throwable)
            lastError = lastResponse.apiError
        }

        // The delay is computed from the number of the attempt that comes next
        if (attempt < maxAttempts - 1 && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }

    // Only the error from the final attempt is dispatched, since each failed attempt overwrites
    // lastError.
    if (autoHandleError) {
        withContext(Dispatchers.Main.immediate) {
            lastError?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, specialHandler)
            }
        }
    }
    lastResponse.apiError = lastError
    return lastResponse
}
