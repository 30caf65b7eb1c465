/*
 * Fetches one page of joined rooms from the repository, retrying up to the policy's retry count
 * plus one attempts. A non-success response or a thrown exception becomes the last ApiError, with
 * optional backoff between attempts. After the final failure, that error may go to the global
 * dispatcher on the main thread and is attached to the returned response.
 */
package com.norrira.ludochat

import com.norrira.games.service.ludochat.data.RoomInfo2GameModel
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis

import java.util.concurrent.CancellationException

import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class JoinedRoomPageFetch(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val pageIndex: Int
) {
    suspend fun fetch(): ApiResponse<List<RoomInfo2GameModel>> {
        var attempt = 0
        var lastError: ApiError? = null
        // Negative retry counts clamp to zero, so there is always one attempt; for example,
        // retryCount 2 gives 3 attempts.
        val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
        var result: ApiResponse<List<RoomInfo2GameModel>> = ApiResponse.empty()
        while (attempt < maxAttempts) {
            try {
                result = RoomGatewayProtoRepository.getSimpleJoinedRoomList(pageIndex)
                if (result.isSuccess) {
                    return result
                }
                lastError = ApiError(
                    code = result.code,
                    message = when {
                        config.useLocalErrorMessage -> result.codeToMsg()
                        else -> result.message
                    }
                ).apply { originalMessage = result.message }
            } catch (t: Throwable) {
                // Rethrown so that coroutine cancellation stops the loop instead of being retried
                // as an error.
                if (t is CancellationException) throw t
                runInRelease(StackTracePrinter(t))
                result = fromThrowable(t)
                lastError = result.apiError
            }
            // Counted before the backoff check, so the first retry delay uses attempt 1 and no
            // delay follows the last attempt.
            attempt++
            if (attempt < maxAttempts && config.useBackoff) {
                val delayMs = retryDelayMillis(attempt)
                delay(delayMs.milliseconds)
            }
        }
        if (autoHandError) {
            // Main.immediate runs the handler on the main thread without re-dispatching if already
            // there.
            withContext(Dispatchers.Main.immediate) {
                lastError?.let { error ->
                    ApiErrorDispatcher.Instance.handler.handle(error, gatewayErrorIgnoreInternalHandle)
                }
            }
        }
        // Only failures reach here, so the last error is attached even when autoHandError is
        // false.
        result.apiError = lastError
        return result
    }
}
