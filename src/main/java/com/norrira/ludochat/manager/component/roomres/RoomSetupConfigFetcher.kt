/*
 * Fetches the room setup config for one room id from the gateway repository, retrying failed
 * attempts up to the policy's retry count. A failed attempt is either a non-success response or a
 * thrown exception, and each one records an ApiError. Cancellation is rethrown immediately.
 * Between attempts the fetcher can wait a backoff delay. After the final failure it can pass the
 * error to the shared dispatcher on the main thread, and it always attaches the error to the last
 * response it returns.
 */
package com.norrira.ludochat.manager.component.roomres

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.proto.RoomSetupConfigReply
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class RoomSetupConfigFetcher(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val activeRoomId: Long,
) {

    suspend operator fun invoke(): ApiResponse<RoomSetupConfigReply> {
        var apiResponse: ApiResponse<RoomSetupConfigReply> = ApiResponse.empty<RoomSetupConfigReply>()
        var apiError: ApiError? = null
        // A negative retry count is clamped to zero, so at least one attempt runs; retryCount 2
        // gives 3 attempts.
        val totalAttempts = config.retryCount.coerceAtLeast(0) + 1
        var attempt = 0

        while (attempt < totalAttempts) {
            try {
                apiResponse = RoomGatewayProtoRepository.getRoomSetupConfig(activeRoomId)
                if (apiResponse.isSuccess) {
                    return apiResponse
                }

                // The error text is either the locally mapped message or the server's message, and
                // the server text is always kept in originalMessage.
                apiError =
                    ApiError(
                        code = apiResponse.code,
                        message = if (config.useLocalErrorMessage) apiResponse.codeToMsg() else apiResponse.message,
                    ).also { it.originalMessage = apiResponse.message }
            } catch (throwable: Throwable) {
                // Rethrown so that coroutine cancellation stops the loop instead of being recorded
                // as a failure and retried.
                if (throwable is CancellationException) {
                    throw throwable
                }

                runInRelease(PrintStackTraceTask(throwable))
                apiResponse = fromThrowable<RoomSetupConfigReply>(throwable)
                apiError = apiResponse.apiError
            }

            attempt += 1
            // There is no wait after the final attempt; attempt is the number of attempts
            // completed so far, starting at 1.
            if (attempt < totalAttempts && config.useBackoff) {
                delay(retryDelayMillis(attempt).toDuration(DurationUnit.MILLISECONDS))
            }
        }

        if (autoHandError) {
            withContext(Dispatchers.Main.immediate) {
                apiError?.let { error ->
                    ApiErrorDispatcher.Instance.handler.handle(error, gatewayErrorIgnoreInternalHandle)
                }
            }
        }

        // The error is stored on the returned response so callers see it even when automatic
        // handling is off.
        apiResponse.apiError = apiError
        return apiResponse
    }
}
