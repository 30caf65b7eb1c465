/*
 * Updates a room admin permission through the gateway, retrying up to retryCount() + 1 times and
 * returning the first successful response at once. Each failed attempt, whether an unsuccessful
 * response or a thrown error, replaces both the kept result and lastError. After the last attempt,
 * the last error is optionally dispatched on the main thread and then attached to the returned
 * result.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException

import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

private class RoomAdminPermissionCall(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val roomId: Long,
    private val authCode: Long,
    private val enabled: Long,
) {

    suspend operator fun invoke(): ApiResponse<out String> {
        var result: ApiResponse<out String> = ApiResponse.Companion.empty<String>()
        var lastError: ApiError? = null
        // A negative retry count is clamped to zero, so at least one attempt always runs; for
        // example, retryCount 2 gives 3 attempts.
        val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
        repeat(maxAttempts) { attempt ->
            try {
                val response =
                    RoomGatewayProtoRepository.setRoomAdminPermission(roomId, authCode, enabled)
                result = response
                if (response.isSuccess) {
                    // repeat is inline, so this returns from invoke itself and skips the error
                    // handling below.
                    return response
                }
                lastError = ApiError(
                    response.code,
                    if (config.useLocalErrorMessage) response.codeToMsg() else response.message,
                ).apply {
                    originalMessage = response.message
                }
            } catch (t: Throwable) {
                // Rethrowing keeps the retry loop from swallowing coroutine cancellation.
                if (t is CancellationException) throw t
                logError { t }
                val networkError = fromThrowable<out String>(t)
                result = networkError
                lastError = networkError.apiError
            }
            // Wait before the next attempt only when the config asks for it; otherwise retry at once.
            if (attempt < maxAttempts - 1 && config.useBackoff) {
                // The delay step is attempt + 1, so the first wait uses step 1, and no wait
                // follows the final attempt.
                delay(retryDelayMillis(attempt + 1).milliseconds)
            }
        }
        if (autoHandError) {
            withContext(Dispatchers.Main.immediate) {
                ApiErrorHandlingBlock(lastError, gatewayErrorIgnoreInternalHandle).invoke()
            }
        }
        // Replaces any error already on the result with the one recorded last.
        result.apiError = lastError
        return result
    }
}
