/*
 * Calls the gateway's short-URL request up to the retry count plus one times and stops at the
 * first successful response. Each failed response or thrown error becomes the last error, and a
 * backoff delay can separate attempts. Once every attempt fails, the last error can be passed to
 * the shared dispatcher on the main thread, and it is attached to the response that is returned.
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
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.milliseconds

/**
 * Fetches the room's short URL through the gateway, retrying as the fetch policy allows.
 * The last error is attached to the returned response and, when [autoHandError] is set,
 * dispatched on the main thread.
 */
class GatewayRetryRequest(
    private val config: FetchPolicy,
    private val errorListener: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val eventId: Int,
    private val roomId: Long,
) {
    suspend fun execute(): ApiResponse<String> {
        var finalResponse: ApiResponse<String> = ApiResponse.empty()
        var lastError: ApiError? = null
        // A negative retry count still gives one attempt; for example, a retry count of 2 gives 3
        // attempts.
        val attempts = config.retryCount.coerceAtLeast(0) + 1

        repeat(attempts) { index ->
            try {
                val response = RoomGatewayProtoRepository.shortUrl(eventId, roomId)
                finalResponse = response
                if (response.isSuccess) {
                    // Returning here leaves execute directly, so a success never dispatches an
                    // error or has its apiError overwritten.
                    return response
                }
                lastError = ApiError(
                    code = response.code,
                    message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
                ).apply {
                    originalMessage = response.message
                }
            } catch (throwable: Throwable) {
                // Rethrowing keeps coroutine cancellation from being recorded as a failed attempt.
                if (throwable is CancellationException) throw throwable
                runInRelease(PrintStackTraceTask(throwable))
                finalResponse = fromThrowable(throwable)
                lastError = finalResponse.apiError
            }

            // There is no wait after the final attempt, and the delay takes the 1-based retry
            // number, so index 0 waits retryDelayMillis(1).
            if (index + 1 < attempts && config.useBackoff) {
                kotlinx.coroutines.delay(retryDelayMillis(index + 1).milliseconds)
            }
        }

        if (autoHandError) {
            // The immediate dispatcher runs the handler without redispatching when the caller is
            // already on the main thread.
            withContext(Dispatchers.Main.immediate) {
                lastError?.let {
                    ApiErrorDispatcher.Instance.handler.handle(it, errorListener)
                }
            }
        }

        finalResponse.apiError = lastError
        return finalResponse
    }
}
