/*
 * Asks the room gateway whether a member team in one room may be edited, making up to the policy's
 * retry count plus one attempts. A successful response is returned at once. Each failed response
 * or thrown error is turned into an ApiError and kept as the last error. After the final failure,
 * that error is optionally handed to the error handler on the main thread and then attached to the
 * returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.CanEditNameModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis

import java.util.concurrent.CancellationException

import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CheckRoomMemberTeamIsCanEditCall(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val roomId: Long
) {
    suspend operator fun invoke(): ApiResponse<CanEditNameModel> {
        var response: ApiResponse<CanEditNameModel> = ApiResponse.empty()
        var lastError: ApiError? = null
        // A negative retry count still gives one attempt; for example, retryCount 2 gives 3
        // attempts.
        val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
        // Retries the request; any failure while handling a response is treated like a failed call.
        for (attemptIndex in 0 until maxAttempts) {
            var thrown: Throwable? = null
            try {
                response = RoomGatewayProtoRepository.checkRoomMemberTeamIsCanEdit(roomId)
                if (response.isSuccess) {
                    return response
                }
                lastError = ApiError(
                    code = response.code,
                    message = if (config.useLocalErrorMessage) {
                        response.codeToMsg()
                    } else {
                        response.message
                    }
                ).apply {
                    originalMessage = response.message
                }
            } catch (throwable: Throwable) {
                thrown = throwable
            }
            if (thrown != null) {
                // Cancellation is rethrown so a cancelled coroutine stops instead of being retried
                // as a failure.
                if (thrown is CancellationException) throw thrown
                runInRelease(StackTracePrinter(thrown)::print)
                response = fromThrowable<CanEditNameModel>(thrown)
                lastError = response.apiError
            }
            // No delay follows the last attempt; the delay is based on the next attempt's 1-based
            // number.
            val hasMoreRetry = attemptIndex + 1 < maxAttempts
            if (hasMoreRetry && config.useBackoff) {
                kotlinx.coroutines.delay(retryDelayMillis(attemptIndex + 1).milliseconds)
            }
        }

        if (autoHandError) {
            withContext(Dispatchers.Main.immediate) {
                ApiErrorHandlerBlock(lastError, gatewayErrorIgnoreInternalHandle)()
            }
        }
        // The final response carries the last error, even when the failure came from a response
        // rather than a throwable.
        response.apiError = lastError
        return response
    }
}
