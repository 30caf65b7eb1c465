/*
 * Deletes a room keyword through the gateway repository, retrying on failure. Each attempt returns
 * at once on success; otherwise it records the latest response and ApiError, then waits a backoff
 * before the next try. After the last attempt it can dispatch the error on the main thread, and it
 * returns the final response with that error attached.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.proto.IntReply
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class SyncGatewayRequest(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val viewModel: RoomKeyWordBlackViewModel,
    private val id: Long,
) {
    suspend fun invoke(): ApiResponse<IntReply> {
        // A negative maxRetries counts as zero, so there is always at least one call; maxRetries 2
        // gives three calls.
        val maxRetries = config.retryCount.coerceAtLeast(0)
        var lastError: ApiError? = null
        var lastResponse: ApiResponse<IntReply> = ApiResponse.empty()
        repeat(maxRetries + 1) { attempt ->
            try {
                val response = RoomGatewayProtoRepository.deleteRoomKeyWord(
                    viewModel.getRoomId(),
                    id,
                )
                lastResponse = response
                // A success skips error dispatch and leaves the response's apiError untouched.
                if (response.isSuccess) {
                    return response
                }
                val msg = if (config.useLocalErrorMessage) {
                    response.codeToMsg()
                } else {
                    response.message
                }
                lastError = ApiError(response.code, msg).apply {
                    // Keeps the raw server text even when msg was resolved from the code.
                    originalMessage = response.message
                }
            } catch (t: Throwable) {
                // Cancellation is rethrown so it is not turned into an error response.
                if (t is CancellationException) throw t
                logError { "syncPremiseGateway failed: $t" }
                lastResponse = fromThrowable(t)
                lastError = lastResponse.apiError
            }

            // shouldRetry only controls the delay; the number of attempts is fixed by maxRetries.
            val isLast = attempt == maxRetries
            if (!isLast && config.useBackoff) {
                // Backoff is indexed from 1, so the wait after attempt 0 uses backoffMillis(1).
                val waitMs = retryDelayMillis(attempt + 1)
                delay(waitMs.milliseconds)
            }
        }

        if (autoHandError) {
            withContext(Dispatchers.Main.immediate) {
                lastError?.let { error ->
                    ApiErrorDispatcher.Instance.handler.handle(error, gatewayErrorIgnoreInternalHandle)
                }
            }
        }

        val result = lastResponse
        // Replaces any apiError on the response with the last recorded error.
        result.apiError = lastError
        return result
    }
}
