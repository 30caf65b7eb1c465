/*
 * Renames a room through the gateway repository, retrying failed attempts with optional backoff,
 * then optionally dispatches the last error on the main dispatcher and returns the final response
 * carrying that error.
 */
package com.norrira.ludochat.ui.dialog

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.milliseconds

suspend fun syncPremiseGatewayUpdateName(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener?,
    autoHandError: Boolean,
    roomId: Long,
    modifyName: String
): ApiResponse<Int> {
    var response: ApiResponse<Int> = ApiResponse.Companion.empty()
    var lastError: ApiError? = null
    // A negative retryCount is treated as zero, so at least one attempt runs; retryCount 2 gives 3
    // attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

    repeat(maxAttempts) { attemptIndex ->
        try {
            response = RoomGatewayProtoRepository.updateRoomBarName(roomId, modifyName)

            if (response.isSuccess) {
                // This non-local return exits the whole function from inside repeat, so error
                // dispatch is skipped on success.
                return response
            }

            val message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            lastError = ApiError(response.code, message).apply {
                originalMessage = response.message
            }
        } catch (e: Throwable) {
            // Rethrown so coroutine cancellation stops the loop instead of counting as a failed
            // attempt.
            if (e is CancellationException) throw e
            runInRelease {
                e.printStackTrace()
            }
            response = fromThrowable(e)
            lastError = response.apiError
        }

        // Back off before the next attempt, if any remain
        val hasNextAttempt = attemptIndex + 1 < maxAttempts
        if (hasNextAttempt && config.useBackoff) {
            // After the first failure the delay uses 1; no delay follows the last attempt.
            delay(retryDelayMillis(attemptIndex + 1).milliseconds)
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            lastError?.let {
                dispatchApiError(it, gatewayErrorIgnoreInternalHandle)
            }
        }
    }

    // Replaces any apiError the response already carried with the error from the final attempt.
    response.apiError = lastError
    return response
}
