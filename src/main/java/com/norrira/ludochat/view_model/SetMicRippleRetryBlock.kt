/*
 * Sets the user's mic wave type through the room gateway, retrying until a reply succeeds or the
 * attempts run out. The first successful reply is returned as is. A failed reply code or a thrown
 * error is turned into an ApiError for that attempt. After the last failed attempt, that error may
 * be passed to the shared handler on the main thread, and it is attached to the final response.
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
import com.norrira.proto.RoomCenterDefBoolReply
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class SetMicRippleRetryBlock(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val rippleType: Int,
) {
    suspend operator fun invoke(): ApiResponse<RoomCenterDefBoolReply> {
        var lastError: ApiError? = null
        var response: ApiResponse<RoomCenterDefBoolReply> = ApiResponse.empty()

        // A negative retryCount is clamped to zero, so at least one attempt always runs; a
        // retryCount of 2 gives 3 attempts.
        val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

        repeat(maxAttempts) { attempt ->
            try {
                val latest = RoomGatewayProtoRepository.setUserMicWave(rippleType)

                response = latest

                if (latest.isSuccess()) {
                    // Returns straight out of invoke, so a success neither sets apiError nor
                    // reaches the error handler.
                    return latest
                }

                lastError = ApiError(
                    code = latest.code,
                    message = if (config.useLocalErrorMessage) {
                        latest.codeToMsg()
                    } else {
                        latest.message
                    },
                ).also {
                    it.originalMessage = latest.message
                }
            } catch (throwable: Throwable) {
                // Cancellation is rethrown rather than recorded, so a cancelled coroutine stops
                // instead of retrying.
                if (throwable is CancellationException) {
                    throw throwable
                }

                runInRelease(PrintErrorAction(throwable))

                val failed = fromThrowable<RoomCenterDefBoolReply>(throwable)
                response = failed
                lastError = failed.apiError
            }

            // No wait follows the final attempt; the delay uses the next attempt's number, so
            // retryDelayMillis(1) runs before the second try.
            if (attempt < maxAttempts - 1 && config.useBackoff) {
                delay(
                    retryDelayMillis(attempt + 1).milliseconds,
                )
            }
        }

        if (autoHandError) {
            // The handler is switched to the main dispatcher and only called when an error was
            // recorded.
            withContext(Dispatchers.Main.immediate) {
                lastError?.let { error ->
                    ApiErrorDispatcher.Instance.handler.handle(error, gatewayErrorIgnoreInternalHandle)
                }
            }
        }

        // The response from the last attempt carries the last error, whether it came from a reply
        // code or an exception.
        response.apiError = lastError

        return response
    }
}
