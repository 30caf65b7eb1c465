/*
 * Fetches the charm room day rank from the room gateway repository, trying up to one more time
 * than the configured retry count. It returns on the first successful response; otherwise it keeps
 * the last failed response or exception-derived response. The error from the last attempt is
 * attached to that response and, when auto handling is on, passed to the shared error dispatcher
 * on the main dispatcher.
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
import com.norrira.proto.RevDiamondDaylistReq
import com.norrira.proto.RevDiamondDaylistResp
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class CharmDayRankRequest(
    private val config: FetchPolicy,
    private val errorListener: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val requestBody: RevDiamondDaylistReq?,
) {
    suspend operator fun invoke(): ApiResponse<RevDiamondDaylistResp> {
        var rawResponse = ApiResponse.empty<RevDiamondDaylistResp>()
        var terminalError: ApiError? = null
        // A negative retry count still yields one attempt; a retry count of 2 gives 3 attempts.
        val attemptCount = config.retryCount.coerceAtLeast(0) + 1

        // Retries until a successful response or the attempts run out; waits only between attempts.
        repeat(attemptCount) { attemptIndex ->
            try {
                // A null request body throws here, and the catch below turns that into an error
                // response.
                val response = RoomGatewayProtoRepository.getCharmRoomDayRank(requestBody!!)
                rawResponse = response
                if (response.isSuccess) {
                    return rawResponse
                }

                terminalError = ApiError(
                    code = response.code,
                    message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message,
                ).apply {
                    originalMessage = response.message
                }
            } catch (throwable: Throwable) {
                // Cancellation is rethrown so the coroutine stops instead of being recorded as a
                // failed attempt.
                if (throwable is CancellationException) throw throwable
                runInRelease(ThrowablePrinter(throwable))
                rawResponse = fromThrowable<RevDiamondDaylistResp>(throwable)
                terminalError = rawResponse.apiError
            }

            // With 3 attempts, waits happen after attempts 0 and 1, using retryDelayMillis(1) and
            // retryDelayMillis(2), and never after the last.
            if (attemptIndex + 1 < attemptCount && config.useBackoff) {
                delay(retryDelayMillis(attemptIndex + 1).milliseconds)
            }
        }

        if (autoHandError) {
            withContext(Dispatchers.Main.immediate) {
                // Only the last attempt's error is dispatched, and nothing is dispatched when it
                // is null.
                terminalError?.let { error -> ApiErrorDispatcher.Instance.handler.handle(error, errorListener) }
            }
        }

        rawResponse.apiError = terminalError
        return rawResponse
    }
}
