/*
 * Calls the room gateway's batch member delete for one room, repeating failed attempts as the
 * retry config allows and optionally pausing between them. An unsuccessful response and a thrown
 * exception both become an ApiError. After the loop, if automatic handling is on, that error is
 * dispatched on the main thread with the optional special handler, then attached to the returned
 * response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logCaughtError
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.ApiErrorListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

import java.util.concurrent.CancellationException

import kotlin.time.DurationUnit
import kotlin.time.toDuration

class BatchDeleteRoomMemberSyncCall(
    private val config: FetchPolicy,
    private val specialHandler: ApiErrorListener?,
    private val autoHandError: Boolean,
    private val roomId: Long,
) {

    // Retries the call until it succeeds or the attempts run out; the last error is kept on the response.
    suspend fun execute(): ApiResponse<Boolean> {
        var lastError: ApiError? = null
        var response: ApiResponse<Boolean> = ApiResponse.empty()

        // A negative retry count is clamped to zero, so at least one attempt always runs;
        // maxRetries of 2 gives 3 attempts.
        val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
        for (attempt in 0 until maxAttempts) {
            try {
                response = RoomGatewayProtoRepository.batchDeleteRoomMember(roomId)
                if (response.isSuccess) {
                    return response
                } else {
                    val code = response.code
                    val message = if (config.useLocalErrorMessage) {
                        response.codeToMsg()
                    } else {
                        response.message
                    }
                    // originalMessage keeps the server's own message even when message holds the
                    // code-mapped text.
                    lastError = ApiError(code, message).apply {
                        originalMessage = response.message
                    }
                }
            } catch (e: Throwable) {
                // Cancellation is rethrown so the coroutine stops instead of being retried as a
                // network error.
                if (e is CancellationException) throw e
                logCaughtError { e.printStackTrace() }
                response = fromThrowable(e)
                lastError = response.apiError
            }

            // No pause follows the final attempt; the delay is computed from the count of attempts
            // made so far, 1 after the first.
            if (attempt + 1 < maxAttempts && config.useBackoff) {
                delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
            }
        }

        if (autoHandError) {
            // Dispatch runs on the main dispatcher, without re-dispatching if already on it;
            // nothing is dispatched when no error was recorded.
            withContext(Dispatchers.Main.immediate) {
                lastError?.let { apiError ->
                    ApiErrorDispatcher.Instance.handler.handle(apiError, specialHandler)
                }
            }
        }
        response.apiError = lastError
        return response
    }
}
