/*
 * Fetches the user-gift sort order for orderWay from the room gateway, retrying when a call fails
 * or throws. Each failed attempt, whether a non-success response or an exception, becomes an
 * ApiError that replaces the one before it. A success returns at once. After the last failed
 * attempt, the final error may be dispatched on the main thread and is attached to the returned
 * response.
 */
package com.norrira.ludochat

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.ApiErrorListener
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class SetSortOfUserGiftsSync(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: ApiErrorListener,
    private val autoHandError: Boolean,
    private val orderWay: Int,
) {

    suspend fun execute(): ApiResponse<Boolean> {
        var response: ApiResponse<Boolean> = ApiResponse.empty()
        var error: ApiError? = null
        // A negative maxRetries is clamped to zero, so at least one attempt always runs;
        // maxRetries 2 gives 3 attempts.
        val attempts = config.retryCount.coerceAtLeast(0) + 1
        var attempt = 0
        while (true) {
            try {
                response = RoomGatewayProtoRepository.setSortOfUserGifts(orderWay)
                if (response.isSuccess) return response
                val msg = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
                val apiError = ApiError(response.code, msg).also {
                    // The raw server message is kept even when msg comes from the code mapping.
                    it.originalMessage = response.message
                }
                error = apiError
            } catch (e: Throwable) {
                // Rethrown so that coroutine cancellation ends the loop instead of being retried
                // as a failure.
                if (e is CancellationException) throw e
                logError { e }
                response = fromThrowable(e)
                error = response.apiError
            }
            attempt++
            if (attempt >= attempts) break
            // Without backoff the next attempt starts right away.
            if (config.useBackoff) {
                // attempt has already been incremented, so the first wait uses backoffDelay(1).
                delay(retryDelayMillis(attempt).toDuration(DurationUnit.MILLISECONDS))
            }
        }
        if (autoHandError) {
            withContext(Dispatchers.Main.immediate) {
                // The dispatch runs on the main dispatcher, and only when the retries ended in an
                // error.
                error?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle) }
            }
        }
        // The caller sees only the error from the last attempt.
        response.apiError = error
        return response
    }
}
