/*
 * Calls the gateway's deleteRoomThemeRedDot up to retryCount + 1 times and returns the first
 * successful response. A non-success reply or a thrown exception becomes an ApiError, and an
 * optional backoff delay runs between attempts. Once attempts run out, the last error can be sent
 * to the shared ApiErrorDispatcher on the main thread and is then attached to the last result.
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
import com.norrira.proto.RoomComReply
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class SyncPremiseGatewayLambda(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
) {
    suspend operator fun invoke(): ApiResponse<RoomComReply> {
        var result: ApiResponse<RoomComReply> = ApiResponse.empty()
        var lastError: ApiError? = null
        // A negative retryCount is clamped, so there is always at least one attempt; retryCount 2
        // gives 3 attempts.
        val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

        // Retries the gateway call, waiting between attempts when the policy asks for a backoff.
        for (retryAttempt in 0 until maxAttempts) {
            try {
                result = RoomGatewayProtoRepository.deleteRoomThemeRedDot()
                if (result.isSuccess) {
                    return result
                }
                lastError = ApiError(
                    code = result.code,
                    message = if (config.useLocalErrorMessage) result.codeToMsg() else result.message
                ).apply {
                    originalMessage = result.message
                }
            } catch (e: Throwable) {
                // Cancellation is rethrown so that cancelling the coroutine stops the loop instead
                // of counting as a failed attempt.
                if (e is CancellationException) {
                    throw e
                }

                runInRelease(StackTracePrinter(e))
                result = fromThrowable(e)
                lastError = result.apiError
            }

            // There is no wait after the final attempt; with 3 attempts it waits
            // retryDelayMillis(1) and then retryDelayMillis(2).
            if (retryAttempt + 1 < maxAttempts && config.useBackoff) {
                delay(retryDelayMillis(retryAttempt + 1).toDuration(DurationUnit.MILLISECONDS))
            }
        }

        if (autoHandError) {
            // The handler runs on the main dispatcher, and immediate skips a redispatch when the
            // caller is already on the main thread.
            withContext(Dispatchers.Main.immediate) {
                lastError?.let {
                    ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
                }
            }
        }
        // The error is attached whether or not it was dispatched.
        result.apiError = lastError
        return result
    }

    private class StackTracePrinter(private val throwable: Throwable) : () -> Unit {
        override fun invoke() {
            throwable.printStackTrace()
        }
    }
}
