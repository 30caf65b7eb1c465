/*
 * Fetches a room's member data through the gateway repository and retries failures up to the
 * configured count. Each failed attempt, whether an unsuccessful response or a thrown exception,
 * replaces the kept response and error, so only the final failure is reported. After the loop,
 * that error is optionally dispatched on the main thread and then attached to the returned
 * response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.CanEditNameModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException

import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun syncPremiseGatewayWithRetry(
    config: FetchPolicy,
    gatewayErrorHandler: DelegatingErrorListener,
    autoHandleError: Boolean,
    roomId:Long,
): ApiResponse<CanEditNameModel> {
    // The loop runs at least once, so every attempt that falls through reassigns this placeholder.
    var lastResponse: ApiResponse<CanEditNameModel> = ApiResponse.empty<CanEditNameModel>()
    var lastError: ApiError? = null

    // Negative retry counts clamp to zero, so maxRetries 2 gives 3 attempts and -1 gives 1.
    val totalAttempts = config.retryCount.coerceAtLeast(0) + 1
    for (attempt in 1..totalAttempts) {
        try {
            lastResponse = RoomGatewayProtoRepository.checkRoomMemberTeamIsCanEdit(roomId)

            if (lastResponse.isSuccess) {
                // Return immediately on success.
                return lastResponse
            }

            // Resolve the message from the code when configured, otherwise use the server message.
            val code = lastResponse.code
            val resolvedMessage = if (config.useLocalErrorMessage) {
                lastResponse.codeToMsg()
            } else {
                lastResponse.message
            }

            lastError = ApiError(code = code, message = resolvedMessage).apply {
                this.originalMessage = lastResponse.message
            }
        } catch (e: Throwable) {
            // Do not swallow coroutine cancellation.
            if (e is CancellationException) throw e

            logError { "syncPremiseGateway failed: ${e.message}" }

            // Converts the exception into a failed response so both failure paths leave the same
            // shape of state.
            val errorResponse = fromThrowable<CanEditNameModel>(e)
            lastResponse = errorResponse
            lastError = errorResponse.apiError
        }

        // Wait before the next attempt only when configured to do so
        if (attempt < totalAttempts && config.useBackoff) {
            // The wait depends on the attempt number and is skipped after the last attempt, so a
            // failing run never ends with an idle delay.
            delay(retryDelayMillis(attempt).milliseconds)
        }
    }

    if (autoHandleError) {
        // Dispatch runs on the main dispatcher, immediately if already there.
        withContext(Dispatchers.Main.immediate) {
            lastError?.let { error ->
                ApiErrorDispatcher.Instance.handler.handle(error, gatewayErrorHandler)
            }
        }
    }

    // Attached whether or not it was dispatched, so callers with autoHandleError off can still
    // inspect it.
    lastResponse.apiError = lastError
    return lastResponse
}
