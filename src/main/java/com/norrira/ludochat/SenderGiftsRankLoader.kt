/*
 * Loads one page of the sender gift ranking from the gateway repository, retrying as the fetch
 * policy allows. A successful reply is returned at once. Otherwise each attempt keeps the latest
 * response and an ApiError built from its code or from the thrown exception. When attempts run
 * out, the last error can be dispatched on the main thread, and it is attached to the returned
 * response.
 */
package com.norrira.ludochat

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.proto.SendPropUserRankingReply
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class SenderGiftsRankLoader(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val pageIndex: Int,
) {
    suspend fun load(): ApiResponse<SendPropUserRankingReply> {
        // Negative retry counts become zero, so there is always at least one attempt; retryCount 2
        // gives 3 attempts.
        val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
        var response: ApiResponse<SendPropUserRankingReply> = ApiResponse.empty()
        var finalError: ApiError? = null

        repeat(maxAttempts) { index ->
            try {
                val protoResponse =
                    RoomGatewayProtoRepository.getSenderGiftsRank(pageIndex)

                response = protoResponse

                if (protoResponse.isSuccess) {
                    return protoResponse
                }

                finalError = ApiError(
                    code = protoResponse.code,
                    message = if (config.useLocalErrorMessage) protoResponse.codeToMsg() else protoResponse.message
                ).also {
                    it.originalMessage = protoResponse.message
                }

            } catch (e: Throwable) {
                // Cancellation is rethrown so the coroutine stops instead of being treated as a
                // failed attempt.
                if (e is CancellationException) throw e

                runInRelease(ErrorStackTraceLogger(e))
                response = fromThrowable(e)
                finalError = response.apiError
            }

            // Skips the delay after the final attempt; the backoff index starts at 1 for the first
            // retry.
            if (index < maxAttempts - 1 && config.useBackoff) {
                delay(retryDelayMillis(index + 1).toDuration(DurationUnit.MILLISECONDS))
            }
        }

        if (autoHandError) {
            withContext(Dispatchers.Main.immediate){
                ApiErrorDispatchAction(finalError, gatewayErrorIgnoreInternalHandle).invoke()
            }
        }

        // Replaces the response's own error with the last recorded one before returning.
        response.apiError = finalError
        return response
    }
}
