/*
 * Sends a follow request for one room through the gateway repository, making up to the configured
 * retry count plus one attempts and optionally pausing between them. A non-success response and a
 * thrown exception both become the latest response and error. After the last failed attempt the
 * error is optionally dispatched on the main thread. The last response is returned carrying that
 * error.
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

class RoomViewModelFollowRoomGatewaySync(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val roomId: Long,
    private val currentFollow: Int
) {

    suspend operator fun invoke(): ApiResponse<Int> {
        var lastError: ApiError? = null
        var lastApiResponse = ApiResponse.empty<Int>()
        // A negative retry count is clamped to zero, so at least one attempt always runs;
        // maxRetries 2 gives 3 attempts.
        val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
        // Retries the follow request until it succeeds or the attempts run out.
        repeat(maxAttempts) { attempt ->
            try {
                val apiResponse = RoomGatewayProtoRepository.followRoom(
                    roomId,
                    currentFollow
                )
                if (apiResponse.isSuccess()) {
                    // This non-local return leaves invoke from inside repeat, so a success skips
                    // error dispatch entirely.
                    return apiResponse
                }
                lastApiResponse = apiResponse
                // The error message comes from the code mapping or from the server text, and the
                // raw server text is kept as originalMessage either way.
                lastError = ApiError(
                    apiResponse.code,
                    if (config.useLocalErrorMessage) {
                        apiResponse.codeToMsg()
                    } else {
                        apiResponse.message
                    }
                ).also {
                    it.originalMessage = apiResponse.message
                }
            } catch (e: Throwable) {
                // Cancellation is rethrown so the coroutine stops rather than counting as a failed
                // attempt.
                if (e is CancellationException) {
                    throw e
                }
                logError { e.toString() }
                lastApiResponse = fromThrowable(e)
                lastError = lastApiResponse.apiError
            }
            // With 3 attempts, waits follow attempts 0 and 1 only, using retryDelayMillis(1) and
            // retryDelayMillis(2).
            val shouldRetry = attempt + 1 < maxAttempts
            if (shouldRetry && config.useBackoff) {
                delay(retryDelayMillis(attempt + 1).milliseconds)
            }
        }
        if (autoHandError) {
            withContext(Dispatchers.Main.immediate) {
                RoomViewModelFollowRoomErrorDispatch(lastError, gatewayErrorIgnoreInternalHandle).invoke(this)
            }
        }
        return lastApiResponse.apply { apiError = lastError }
    }

}
