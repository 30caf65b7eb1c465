/*
 * Fetches the room set-top list from the gateway repository, retrying after a failed reply or a
 * thrown error up to the policy's retry count, with an optional pause between attempts. A
 * successful reply is returned at once. Otherwise the last response is returned carrying the last
 * error, after that error is optionally reported on the main thread.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.proto.GetRoomSetTopListReply
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class RoomSetTopListRetry(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val reTrySecondData: Boolean
) {

    suspend operator fun invoke(): ApiResponse<GetRoomSetTopListReply> {
        var lastResponse: ApiResponse<GetRoomSetTopListReply> = ApiResponse.empty()
        var lastVisibleError: ApiError? = null
        // One initial attempt plus the configured number of retries
        val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

        // Attempts count from zero: a retryCount of 2 runs attempts 0, 1 and 2, and a negative
        // count still runs once.
        repeat(maxAttempts) { attempt ->
            try {
                val response = RoomGatewayProtoRepository.getRoomSetTopList(reTrySecondData = reTrySecondData)
                lastResponse = response
                if (response.isSuccess) {
                    return response
                }
                // The shown message comes from the local code mapping or from the server, but the
                // server text is always kept in originalMessage.
                lastVisibleError = ApiError(
                    response.code,
                    if (config.useLocalErrorMessage) response.codeToMsg() else response.message
                ).also {
                    it.originalMessage = response.message
                }
            } catch (cancellation: CancellationException) {
                // Rethrown ahead of the generic catch so that cancelling the coroutine ends the
                // loop instead of starting another retry.
                throw cancellation
            } catch (throwable: Throwable) {
                runInRelease(StackTracePrinter(throwable))
                lastResponse = fromThrowable(throwable)
                lastVisibleError = lastResponse.apiError
            }

            // No pause follows the final attempt; with three attempts, pauses use
            // retryDelayMillis(1) and retryDelayMillis(2).
            val hasMoreAttempts = attempt < maxAttempts - 1
            if (hasMoreAttempts && config.useBackoff) {
                val delayMillis = retryDelayMillis(attempt + 1)
                delay(delayMillis.toDuration(DurationUnit.MILLISECONDS))
            }
        }

        if (autoHandError) {
            withContext(Dispatchers.Main.immediate) {
                ApiErrorNotifier(
                    apiError = lastVisibleError,
                    specialHandler = gatewayErrorIgnoreInternalHandle
                ).invoke()
            }
        }

        // Replaces the response's own error so a failed reply carries the message chosen above.
        lastResponse.apiError = lastVisibleError
        return lastResponse
    }
}
