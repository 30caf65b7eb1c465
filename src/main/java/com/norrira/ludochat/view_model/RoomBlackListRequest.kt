/*
 * Fetches one page of a room's blacklist and retries on failure. A single invoke call loops over
 * the attempts and keeps the most recent response and error. A success is returned at once. A
 * non-success code or a thrown error is turned into an ApiError. After the last attempt, that
 * error may be dispatched on the main thread, and it is attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease as runInContext
import com.norrira.ludochat.model.RoomBlackUser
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

class RoomBlackListRequest(
    private val config: FetchPolicy,
    private val specialHandler: ApiErrorListener,
    private val autoHandError: Boolean,
    private val pageIndex: Int,
) {

    suspend operator fun invoke(): ApiResponse<List<RoomBlackUser>> {
        var lastResponse: ApiResponse<List<RoomBlackUser>> = ApiResponse.empty()
        var lastApiError: ApiError? = null
        // Negative retry counts are clamped to zero, so there is always at least one attempt; for
        // example, maxRetries 2 gives 3 attempts.
        val totalAttempts = config.retryCount.coerceAtLeast(0) + 1
        for (attempt in 0 until totalAttempts) {
            try {
                val response = RoomGatewayProtoRepository.getRoomBlackList(pageIndex)
                lastResponse = response
                if (response.isSuccess) {
                    return response
                }
                val msg = if (config.useLocalErrorMessage) {
                    response.codeToMsg()
                } else {
                    response.message
                }
                val apiError = ApiError(response.code, msg).apply {
                    // originalMessage keeps the server's raw message even when msg was mapped from
                    // the code.
                    originalMessage = lastResponse.message
                }
                lastApiError = apiError
            } catch (cancel: Throwable) {
                // Cancellation is rethrown so the coroutine stops instead of being logged, retried
                // or reported as a network failure.
                if (cancel is CancellationException) {
                    throw cancel
                }
                ErrorLogAction(cancel).runInContext()
                val failure = fromThrowable<List<RoomBlackUser>>(cancel)
                lastResponse = failure
                lastApiError = failure.apiError
            }
            // No delay follows the final attempt; the delay index starts at 1, so attempt 0 waits
            // retryDelay(1).
            if (attempt + 1 < totalAttempts && config.useBackoff) {
                delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
            }
        }
        if (autoHandError) {
            withContext(Dispatchers.Main.immediate) {
                lastApiError?.let { error ->
                    ApiErrorDispatcher.Instance.handler.handle(error, specialHandler)
                }
            }
        }
        // Callers read the error from the final attempt here, whether or not it was dispatched.
        lastResponse.apiError = lastApiError
        return lastResponse
    }

}
