/*
 * Sets the room's mic ripple type through the gateway, retrying failed calls up to a count from
 * FetchPolicy and returning the first successful reply at once. Each failed reply or thrown error
 * replaces the stored response and ApiError, so only the last attempt's failure is kept. Attempts
 * may be separated by a delay. Once all attempts fail, the error can optionally be passed to
 * handleSpecialError on the main thread, and the response is returned with that error attached.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.proto.RoomCenterDefBoolReply
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal class SetMicRippleRequest(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val rippleType: Int,
) {
    suspend fun execute(): ApiResponse<RoomCenterDefBoolReply> {
        // A negative retry count is clamped to zero, so there is always at least one attempt; for
        // example, maxRetries 2 gives 3 attempts.
        val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
        var response = ApiResponse.empty<RoomCenterDefBoolReply>()
        var apiError: ApiError? = null
        repeat(maxAttempts) { attempt ->
            try {
                val result = RoomGatewayProtoRepository.setUserMicWave(rippleType)
                if (result.isSuccess) {
                    // This returns from execute itself, because repeat is inline, so a success
                    // skips the error handling below.
                    return result
                }
                response = result
                apiError = ApiError(
                    result.code,
                    if (config.useLocalErrorMessage) {
                        result.codeToMsg()
                    } else {
                        result.message
                    },
                ).apply { originalMessage = result.message }
            } catch (t: Throwable) {
                // Cancellation is rethrown so the coroutine actually stops instead of being
                // reported and retried.
                if (t is CancellationException) throw t
                logError { t }
                response = fromThrowable(t)
                apiError = response.apiError
            }
            val nextAttempt = attempt + 1
            // There is no wait after the final attempt. After the first failure the delay is
            // computed with 1.
            if (nextAttempt < maxAttempts && config.useBackoff) {
                delay(retryDelayMillis(nextAttempt).toDuration(DurationUnit.MILLISECONDS))
            }
        }
        if (autoHandError) {
            withContext(Dispatchers.Main.immediate) {
                handleSpecialError(apiError, gatewayErrorIgnoreInternalHandle)
            }
        }
        // The error attached here is the one from the last failed attempt.
        return response.apply { this.apiError = apiError }
    }
}
