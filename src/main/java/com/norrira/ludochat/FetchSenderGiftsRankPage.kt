/*
 * Fetches one page of the sender gift ranking, retrying failed attempts up to the policy's retry
 * count, with optional backoff between them. Success returns at once; otherwise the last attempt's
 * response is returned with its error attached, after optionally handing that error to the shared
 * error dispatcher on the main thread.
 */
package com.norrira.ludochat

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.proto.SendPropUserRankingReply
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun fetchSenderGiftsRankPage(
    config: FetchPolicy,
    errorListener: DelegatingErrorListener,
    autoHandError: Boolean,
    pageIndex: Int
): ApiResponse<SendPropUserRankingReply> {
    var apiError: ApiError? = null
    var response: ApiResponse<SendPropUserRankingReply> = ApiResponse.empty()
    // A negative retryCount counts as zero, so there is at least one attempt; for example,
    // retryCount 2 gives three attempts.
    val totalTry = 1 + config.retryCount.coerceAtLeast(0)

    for (attempt in 1..totalTry) {
        try {
            response = RoomGatewayProtoRepository.getSenderGiftsRank(pageIndex)
            if (response.isSuccess) {
                return response
            }
            val msg = if (config.useLocalErrorMessage) {
                response.codeToMsg()
            } else {
                response.message
            }
            apiError = ApiError(response.code, msg).apply {
                originalMessage = response.message
            }
        } catch (error: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of being retried or treated
            // as an API error.
            if (error is CancellationException) {
                throw error
            }

            runInRelease(StackTraceLogger(error))

            response = fromThrowable(error)
            apiError = response.apiError
        }

        // No wait follows the final attempt, since no retry comes after it.
        if (attempt < totalTry && config.useBackoff) {
            delay(retryDelayMillis(attempt).milliseconds)
        }
    }

    // This point is reached only when every attempt failed, because success returns early.
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            apiError?.let { errorApi ->
                ApiErrorDispatcher.Instance.handler.handle(errorApi, errorListener)
            }
        }
    }
    // The error is attached to the returned response, so callers see it even when autoHandError is
    // false.
    response.apiError = apiError
    return response
}
