/*
 * Sends a request that sets or clears a room's pinned-on-top state, retrying according to a fetch
 * policy. Each attempt either returns at once on success or records an ApiError built from the
 * failed reply or the thrown exception. After the last attempt, the final error may be handed to a
 * global dispatcher on the main thread, and it is attached to the last response.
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
import com.norrira.proto.RoomComDefReply
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

private class PinOnTopSyncCall(
    private val config: FetchPolicy,
    private val ignoreInternalHandle: DelegatingErrorListener?,
    private val autoHandError: Boolean,
    private val roomId: Long,
    private val positive: Boolean,
) {
    suspend operator fun invoke(): ApiResponse<RoomComDefReply> {

        var finalApi: ApiResponse<RoomComDefReply> = ApiResponse.empty()
        var lastError: ApiError? = null

        // Negative retry counts are treated as zero, so at least one attempt always runs; for
        // example, a retryCount of 2 gives 3 attempts.
        val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
        repeat(maxAttempts) { attemptIndex ->
            try {
                val api = RoomGatewayProtoRepository.setTopRoomOnJoined(
                    roomId, if (positive) 1 else 0
                )
                finalApi = api
                if (api.isSuccess()) {
                    // This is a non-local return out of repeat that ends invoke itself, so a
                    // success skips error dispatch entirely.
                    return api
                } else {
                    val errorMessage = if (config.useLocalErrorMessage) {
                        api.codeToMsg()
                    } else {
                        api.message
                    }
                    lastError =
                        ApiError(code = api.code, message = errorMessage).also {
                            it.originalMessage = api.message
                        }
                }
            } catch (e: Throwable) {
                // Cancellation is rethrown so a cancelled coroutine stops instead of being turned
                // into an error response.
                if (e is CancellationException) throw e
                runInRelease(PrintStackTraceAction(e))
                val errorApi = fromThrowable<RoomComDefReply>(e)
                finalApi = errorApi
                lastError = errorApi.apiError
            }

            // No delay follows the final attempt; with 3 attempts, only indices 0 and 1 wait.
            val isLastAttempt = attemptIndex + 1 >= maxAttempts
            if (!isLastAttempt && config.useBackoff) {
                val delayMs = retryDelayMillis(attemptIndex + 1)
                delay(delayMs.milliseconds)
            }
        }

        if (autoHandError) {
            withContext(Dispatchers.Main.immediate) {
                lastError?.let {
                    ApiErrorDispatcher.Instance.handler.handle(it, ignoreInternalHandle)
                }
            }
        }

        // Overwrites the response's apiError with the last recorded error, whether it came from a
        // failed reply or an exception.
        finalApi.apiError = lastError
        return finalApi
    }
}
