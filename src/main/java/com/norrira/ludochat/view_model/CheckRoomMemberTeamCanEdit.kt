/*
 * Fetches whether a room's name can be edited by calling the gateway, retrying up to the
 * configured count and waiting between attempts when an interval is set. It can then report the
 * last failure on the main thread. Each failed attempt overwrites the stored result and error, so
 * only the final attempt's values survive.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.model.CanEditNameModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.ApiErrorListener
import java.util.concurrent.CancellationException

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun fetchCanEditName(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: ApiErrorListener,
    autoHandError: Boolean,
    roomId: Long
): ApiResponse<CanEditNameModel> {
    var result: ApiResponse<CanEditNameModel> = ApiResponse.empty()
    var apiError: ApiError? = null
    // Negative retry counts are clamped, so at least one attempt is always made; a retry count of
    // 2 gives 3 attempts.
    val totalAttempts = config.retryCount.coerceAtLeast(0) + 1
    repeat(totalAttempts) { index ->
        try {
            val response =
                RoomGatewayProtoRepository.checkRoomMemberTeamIsCanEdit(
                    roomId,
                )
            result = response
            if (response.isSuccess()) {
                // A success returns at once, skipping error dispatch and leaving the response's
                // own apiError untouched.
                return result
            }
            val message = if (config.useLocalErrorMessage) {
                response.codeToMsg()
            } else {
                response.message
            }
            apiError = ApiError(response.code, message).also {
                it.originalMessage = response.message
            }
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of being turned into an
            // error result and retried.
            if (throwable is CancellationException) throw throwable
            logError { throwable.stackTraceToString() }
            result =
                fromThrowable(
                    throwable,
                )
            apiError = result.apiError
        }
        val isLastAttempt = index + 1 >= totalAttempts
        if (!isLastAttempt && config.useBackoff) { // 只在还有下次尝试时才延迟
            val delayDuration =
                retryDelayMillis(index + 1).toDuration(DurationUnit.MILLISECONDS)
            delay(delayDuration)
        }
    }
    // Reached only after every attempt failed; a null apiError is ignored by dispatchApiError.
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            dispatchApiError(apiError, gatewayErrorIgnoreInternalHandle)
        }
    }
    // The final error is attached even when autoHandError is false, so callers can handle it
    // themselves.
    result.apiError = apiError
    return result
}
