/*
 * Renames a member team in a room through the room gateway, retrying after failures. Each attempt
 * returns at once on success; otherwise it records the failed response and an ApiError built from
 * its code, and non-cancellation exceptions are converted with fromThrowable. Once attempts run
 * out, the last error can be dispatched on the main thread, and the last response is returned
 * carrying that error.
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration

private suspend fun editRoomMemberTeamNameWithRetry(
    config: FetchPolicy,
    gatewayErrorHandler: DelegatingErrorListener,
    autoHandError: Boolean,
    roomId: Long,
    finalName: String
): ApiResponse<String> {
    var lastResponse: ApiResponse<String> = ApiResponse.empty()
    var lastError: ApiError? = null
    // A negative retryCount counts as zero, so at least one attempt runs; for example, retryCount
    // 2 gives 3 attempts.
    val totalAttempts = config.retryCount.coerceAtLeast(0) + 1

    repeat(totalAttempts) { attemptIndex ->
        try {
            val response = RoomGatewayProtoRepository.editRoomMemberTeamName(roomId, finalName)
            lastResponse = response

            if (response.isSuccess) {
                return response
            } else {
                lastError = ApiError(
                    code = response.code,
                    message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
                ).also { it.originalMessage = response.message }
            }
        } catch (e: Throwable) {
            // Rethrowing cancellation lets coroutine cancellation stop the loop instead of being
            // recorded as a failed attempt.
            if (e is CancellationException) throw e // must propagate
            runInRelease(StackTracePrinter(e))
            lastResponse = fromThrowable(e)
            lastError = lastResponse.apiError
        }

        // No wait follows the final attempt, and the backoff index starts at 1 for the first
        // retry.
        if (attemptIndex + 1 < totalAttempts && config.useBackoff) {
            val backoffMillis = retryDelayMillis(attemptIndex + 1).toDuration(DurationUnit.MILLISECONDS)
            delay(backoffMillis)
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            lastError?.let { error ->
                ApiErrorDispatcher.Instance.handler.handle(error, gatewayErrorHandler)
            }
        }
    }

    // Overwrites any apiError already on the response with the last recorded error.
    lastResponse.apiError = lastError
    return lastResponse
}
