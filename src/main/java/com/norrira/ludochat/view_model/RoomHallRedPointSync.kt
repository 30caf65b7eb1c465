/*
 * Fetches the room hall red-point dialog data for one session from the gateway, retrying as a
 * FetchPolicy directs. Each attempt either returns a successful response at once or records the
 * failure as an ApiError, whether it came back as a failed response or a thrown error. When every
 * attempt fails, the last error can be passed to the global dispatcher on the main thread and is
 * then attached to the last response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.RoomHallRedPointDialogModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class RoomHallRedPointSync(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val sessionId: String,
) {
    // Calls the gateway up to retryCount + 1 times, optionally waiting between attempts,
    // and returns the first successful response or the last failure with its error attached.
    suspend fun execute(): ApiResponse<RoomHallRedPointDialogModel> {
        // Both failure branches overwrite this, so the empty value is never returned.
        var lastResponse: ApiResponse<RoomHallRedPointDialogModel> = ApiResponse.empty()
        var lastError: ApiError? = null
        // For example, retryCount 2 gives 3 attempts, and a negative count still gives 1.
        val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
        repeat(maxAttempts) { attempt ->
            try {
                val response = RoomGatewayProtoRepository.hallRoomRedPointDialogByUser(sessionId)
                // This returns from execute itself, skipping the error dispatch below.
                if (response.isSuccess) return response
                lastError = ApiError(
                    response.code,
                    if (config.useLocalErrorMessage) response.codeToMsg() else response.message,
                ).also { error -> error.originalMessage = response.message }
                lastResponse = response
            } catch (e: Throwable) {
                // Rethrown so that coroutine cancellation stops the loop instead of counting as a
                // failed attempt.
                if (e is CancellationException) throw e
                runInRelease(StackTracePrinter(e))
                lastResponse = fromThrowable(e)
                lastError = lastResponse.apiError
            }
            // No wait follows the final attempt.
            if (attempt + 1 < maxAttempts && config.useBackoff) {
                delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
            }
        }
        if (autoHandError) {
            // Runs the shared handler on the main thread.
            withContext(Dispatchers.Main.immediate) {
                lastError?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle) }
            }
        }
        lastResponse.apiError = lastError
        return lastResponse
    }
}
