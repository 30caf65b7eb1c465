/*
 * Fetches a room's auto-clean status, retrying until a response succeeds or the attempts run out.
 * A failed attempt, whether an unsuccessful response or a thrown error, records an ApiError, and
 * coroutine cancellation is rethrown. After the last failure, the error can be dispatched on the
 * main thread and is attached to the returned response.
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
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun syncPremiseGatewayRetry(
    config: FetchPolicy,
    specialHandler: ApiErrorListener,
    autoHandError: Boolean,
    roomId: Long
): ApiResponse<Boolean> {
    var response: ApiResponse<Boolean> = ApiResponse.empty()
    var apiError: ApiError? = null
    // With maxRetries of 2 this gives 3 attempts, and a negative value still allows one attempt.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

    repeat(maxAttempts) { attempt ->
        try {
            response = RoomGatewayProtoRepository.isOpenRoomMemberAutoClean(roomId)
            if (response.isSuccess()) {
                return response
            }
            apiError = ApiError(
                code = response.code,
                message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            ).apply {
                originalMessage = response.message
            }
        } catch (ce: CancellationException) {
            // Rethrowing stops the loop on cancellation, so it is not counted as a failed attempt.
            throw ce
        } catch (throwable: Throwable) {
            logError { throwable.toString() }
            response = fromThrowable(throwable)
            apiError = response.apiError
        }

        // Wait before the next attempt when backoff is enabled
        if (attempt + 1 < maxAttempts && config.useBackoff) {
            // The first wait passes 1, because attempt 0 has just failed.
            delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            apiError?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, specialHandler)
            }
        }
    }
    // The response from the last attempt is returned, carrying the error recorded by that attempt.
    response.apiError = apiError
    return response
}
