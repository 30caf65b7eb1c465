/*
 * Fetches a short-URL share code from the room gateway, retrying a configured number of times and
 * returning the first successful response as soon as it arrives. Each failed attempt, whether a
 * non-success response or a thrown exception, replaces the kept response and error, so only the
 * last failure survives. After the loop, the last error is optionally dispatched on the main
 * thread and then attached to the returned response.
 */
package com.norrira.ludochat

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.model.ShareCodeModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import com.norrira.ludochat.network.DelegatingErrorListener

internal class ShortUrlShareCodeRequest(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val shareUrl: String
) {
    suspend fun run(): ApiResponse<ShareCodeModel> {
        var finalResponse = ApiResponse.empty<ShareCodeModel>()
        var lastError: ApiError? = null
        // Clamping keeps at least one attempt even for a negative retry count; for example, 2
        // retries give 3 attempts.
        val totalAttempts = config.retryCount.coerceAtLeast(0) + 1
        for (attempt in 0 until totalAttempts) {
            try {
                val response = RoomGatewayProtoRepository.getRoomInfoForShareUrl(
                    shareUrl
                )
                if (response.isSuccess) {
                    return response
                }
                finalResponse = response
                // The client-facing message comes from the code when configured, while
                // originalMessage always keeps the server's raw message.
                val apiError = ApiError(
                    response.code,
                    if (config.useLocalErrorMessage) response.codeToMsg() else response.message
                )
                apiError.originalMessage = response.message
                lastError = apiError
            } catch (t: Throwable) {
                // Rethrowing lets coroutine cancellation stop the loop instead of being recorded
                // as a failed attempt.
                if (t is CancellationException) throw t
                logError { t.toString() }
                finalResponse = fromThrowable<ShareCodeModel>(t)
                lastError = finalResponse.apiError
            }
            val isLast = attempt >= totalAttempts - 1
            // The config only decides whether to wait before the next attempt; the attempt runs either way
            if (!isLast && config.useBackoff) {
                // The backoff index is the upcoming attempt number, starting at 1, and no wait
                // follows the final attempt.
                delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
            }
        }
        if (autoHandError) {
            // Dispatch runs on the main thread, immediately if already there, before the response
            // is returned.
            withContext(Dispatchers.Main.immediate) {
                // handle global error
                lastError?.let {
                    ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
                }
            }
        }
        finalResponse.apiError = lastError
        return finalResponse
    }
}
