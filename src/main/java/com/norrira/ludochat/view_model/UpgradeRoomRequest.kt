/*
 * Calls the room upgrade endpoint with bounded retries, turning each failed reply or thrown
 * exception into an ApiError and optionally waiting between attempts. After the last failure it
 * can dispatch that error on the main thread, then returns the last response with the error
 * attached.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.ext_fun.toIntOrZero
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.milliseconds

class UpgradeRoomRequest(
    private val config: FetchPolicy,
    private val gatewayErrorHandler: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val roomId: Long,
    private val type: String,
) {
    // Tries the request up to retryCount + 1 times and returns the first success,
    // otherwise the last response carrying the last error.
    suspend fun execute(): ApiResponse<Long> {
        var apiResponse = ApiResponse.empty<Long>()
        var apiError: ApiError? = null
        // A negative retryCount is raised to 0, so there is always at least one attempt;
        // retryCount 3 gives 4 attempts.
        val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

        repeat(maxAttempts) { attempt ->
            try {
                val response = RoomGatewayProtoRepository.upgradeRoom(roomId, type.toIntOrZero())
                if (response.isSuccess) {
                    // Because repeat is inline, this return leaves execute at once, skipping any
                    // later delay and the error dispatch.
                    return response
                }
                apiError = ApiError(
                    code = response.code,
                    message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
                ).apply { originalMessage = response.message }
                apiResponse = response
            } catch (e: Throwable) {
                if (e is CancellationException) {
                    // Cancellation is rethrown so a cancelled coroutine stops instead of being
                    // retried or reported as an error.
                    throw e
                }
                runInRelease { e.printStackTrace() }
                apiResponse = fromThrowable(e)
                apiError = apiResponse.apiError
            }

            // No wait follows the final attempt, and the delay index starts at 1 for the first
            // retry.
            if (attempt + 1 < maxAttempts && config.useBackoff) {
                delay(retryDelayMillis(attempt + 1).milliseconds)
            }
        }

        if (autoHandError) {
            // Errors are dispatched on the main thread.
            withContext(Dispatchers.Main.immediate) {
                apiError?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorHandler) }
            }
        }

        // The error is attached here because a failed server reply does not carry the ApiError
        // built above.
        apiResponse.apiError = apiError
        return apiResponse
    }
}
