/*
 * Deletes one keyword from the view model's room through the gateway repository, retrying after a
 * failed reply or a thrown exception up to the policy's retry count. A successful reply is
 * returned at once. Otherwise the last attempt's result is returned with the last captured error
 * attached, after that error is reported on the main thread if automatic handling is on.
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
import com.norrira.proto.IntReply
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class DeleteRoomKeyWordGatewayCall(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val viewModel: RoomKeyWordBlackViewModel,
    private val id: Long
) {
    suspend operator fun invoke(): ApiResponse<IntReply> {
        // Each attempt overwrites this, so after the loop it holds the last attempt's result.
        var result: ApiResponse<IntReply> = ApiResponse.empty()
        // Holds the error from the latest failed attempt, which is reported and attached after the
        // loop.
        var capturedError: ApiError? = null
        // One initial attempt plus the configured number of retries.
        val totalAttempts = config.retryCount.coerceAtLeast(0) + 1
        repeat(totalAttempts) { attemptIndex ->
            var throwable: Throwable? = null
            try {
                val response = RoomGatewayProtoRepository.deleteRoomKeyWord(
                    viewModel.getRoomId(), id
                )
                result = response
                // This non-local return skips backoff, reporting and the apiError assignment.
                if (response.isSuccess) return response
                capturedError = ApiError(
                    code = response.code,
                    message = when {
                        // With useLocalErrorMessage the message comes from the code, but the
                        // server text is kept in originalMessage either way.
                        config.useLocalErrorMessage -> response.codeToMsg()
                        else -> response.message
                    }
                ).also {
                    it.originalMessage = response.message
                }
            } catch (t: Throwable) {
                throwable = t
            }
            throwable?.let { t ->
                if (t is CancellationException) throw t
                runInRelease {
                    StackTracePrinter(t).print()
                }
                // A thrown failure is turned into a response and error, replacing values from
                // earlier attempts.
                result = fromThrowable(t)
                capturedError = result.apiError
            }
            // Example: retryCount 2 gives 3 attempts, indices 0 to 2, so at most two waits occur,
            // using retryDelayMillis(1) and then (2).
            val isLastAttempt = (attemptIndex + 1) >= totalAttempts
            if (!isLastAttempt && config.useBackoff) {
                val delayMillis = retryDelayMillis((attemptIndex + 1))
                delay(delayMillis.toDuration(DurationUnit.MILLISECONDS))
            }
        }
        if (autoHandError) {
            // A null error makes the report a no-op.
            withContext(Dispatchers.Main.immediate) {
                ErrorReportAction(
                    capturedError, gatewayErrorIgnoreInternalHandle
                ).invoke()
            }
        }
        result.apiError = capturedError
        return result
    }
}
