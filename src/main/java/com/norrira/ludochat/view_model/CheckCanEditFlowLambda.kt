/*
 * Wraps the room-member edit check in a suspend function object that retries failures. Each
 * attempt calls the repository; the first successful response is returned at once. Otherwise the
 * last failed response and its error are kept, the error is optionally passed to the shared error
 * dispatcher on the main thread, and that response is returned with the error attached.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.CanEditNameModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.milliseconds

class CheckCanEditFlowLambda(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val roomId: Long,
) : suspend () -> ApiResponse<CanEditNameModel> {

    override suspend fun invoke(): ApiResponse<CanEditNameModel> {
        // One initial attempt plus the configured number of retries.
        val totalAttempts = config.retryCount.coerceAtLeast(0) + 1
        var finalError: ApiError? = null
        var finalResponse: ApiResponse<CanEditNameModel> = ApiResponse.empty()

        // With retryCount 2 this runs three attempts (idx 0, 1, 2); a negative retryCount still
        // gives one attempt.
        repeat(totalAttempts) { idx ->
            try {
                val response = RoomGatewayProtoRepository
                    .checkRoomMemberTeamIsCanEdit(roomId)
                // repeat is inline, so this returns from invoke directly, skipping later attempts
                // and error dispatch.
                if (response.isSuccess) return response

                // originalMessage keeps the server text even when a local message replaces it.
                val message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
                val apiError = ApiError(response.code, message).apply {
                    originalMessage = response.message
                }
                finalError = apiError
                finalResponse = response
            } catch (t: Throwable) {
                // Cancellation is rethrown so a cancelled caller is not retried or reported as an
                // API error.
                if (t is CancellationException) throw t
                runInRelease(StackTracePrinter(t))
                finalResponse = fromThrowable(t)
                finalError = finalResponse.apiError
            }

            // Waits only between attempts, never after the last one: with three attempts, after
            // idx 0 and 1.
            if (idx + 1 < totalAttempts && config.useBackoff) {
                delay(retryDelayMillis(idx + 1).milliseconds)
            }
        }

        if (autoHandError) {
            // Only the error from the final attempt is dispatched, once, after all retries.
            withContext(Dispatchers.Main.immediate) {
                finalError?.let { err ->
                    ApiErrorDispatcher.Instance.handler.handle(err, gatewayErrorIgnoreInternalHandle)
                }
            }
        }
        return finalResponse.apply { apiError = finalError }
    }
}
