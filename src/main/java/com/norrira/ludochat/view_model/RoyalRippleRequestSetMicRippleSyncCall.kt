/*
 * Sends one setUserMicWave request for the given ripple type through the room gateway and retries
 * it, exposed as a suspend function value. Each attempt either returns a successful reply at once
 * or records the failed reply, or the response built from a thrown exception, as the pending
 * error. Between attempts it may wait for a growing delay. Once attempts run out, the last error
 * can be dispatched on the main thread, and it is returned with its ApiError attached.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.proto.RoomCenterDefBoolReply

import java.util.concurrent.CancellationException

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class RoyalRippleRequestSetMicRippleSyncCall(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val rippleType: Int,
) : suspend () -> ApiResponse<RoomCenterDefBoolReply> {

    override suspend fun invoke(): ApiResponse<RoomCenterDefBoolReply> {
        var errorResponse: ApiResponse<RoomCenterDefBoolReply> = ApiResponse.empty()
        var apiError: ApiError? = null
        // A negative maxRetry is clamped to zero, so at least one attempt always runs; for
        // example, maxRetry 2 gives 3 attempts.
        val maxAttemptsNumber: Int = config.retryCount.coerceAtLeast(0) + 1
        var currentAttemptNumber = 0
        while (currentAttemptNumber < maxAttemptsNumber) {
            try {
                val response = RoomGatewayProtoRepository.setUserMicWave(rippleType)
                // The last failed response is what gets returned once all attempts are used up
                errorResponse = response
                if (response.isSuccess()) {
                    return response
                } else {
                    // The translated text is used only when the config asks for it, while the raw
                    // server message is kept as originalMessage.
                    val errorMessage = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
                    apiError = ApiError(response.code, errorMessage).apply { originalMessage = response.message }
                }
            } catch (exception: Throwable) {
                // Cancellation is rethrown so a cancelled coroutine stops instead of being turned
                // into an error response and retried.
                if (exception is CancellationException) {
                    throw exception
                }
                logError(StackTracePrinter(exception))
                errorResponse = fromThrowable(exception)
                apiError = errorResponse.apiError
            }
            currentAttemptNumber++
            if (currentAttemptNumber < maxAttemptsNumber && config.useBackoff) {
                // The delay grows with the number of attempts made, so it starts at retryDelay(1);
                // no wait follows the final attempt.
                val waitTime = retryDelayMillis(currentAttemptNumber)
                delay(waitTime.toDuration(DurationUnit.MILLISECONDS))
            }
        }
        // The dispatch block runs on Main.immediate.
        if (autoHandError) {
            withContext(
                Dispatchers.Main.immediate,
                RoyalRippleRequestSetMicRippleDispatchError(apiError, gatewayErrorIgnoreInternalHandle)
            )
        }
        errorResponse.apiError = apiError
        return errorResponse
    }

}
