/*
 * Sends a mic ripple type to the room gateway, trying up to retryCount extra times, and returns
 * the first successful reply or else the last failure. Failed replies and thrown errors are both
 * turned into an ApiError, while cancellation is rethrown. When every attempt fails, the error can
 * be passed to dispatchApiError on the main dispatcher.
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
import com.norrira.proto.RoomCenterDefBoolReply
import java.util.concurrent.CancellationException
import kotlin.ranges.coerceAtLeast
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

private class SetMicRippleRetryCall(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val rippleType: Int,
) {
    suspend operator fun invoke(): ApiResponse<RoomCenterDefBoolReply> {
        // A negative retryCount becomes 0, so there is always one attempt; retryCount 2 gives 3
        // attempts.
        val totalAttempts = config.retryCount.coerceAtLeast(0) + 1
        var finalResponse = ApiResponse.empty<RoomCenterDefBoolReply>()
        var issue: ApiError? = null

        // Retries the call, waiting between attempts only when backoff is enabled.
        for (attempt in 0 until totalAttempts) {
            try {
                val call = RoomGatewayProtoRepository.setUserMicWave(rippleType)
                finalResponse = call
                if (call.isSuccess) {
                    // Returning here skips the error dispatch below.
                    return call
                }
                val msg = if (config.useLocalErrorMessage) call.codeToMsg() else call.message
                // originalMessage keeps the server text even when a local message is chosen.
                issue = ApiError(call.code, msg).also { it.originalMessage = call.message }
            } catch (e: Throwable) {
                // Rethrown so a cancelled coroutine stops instead of retrying.
                if (e is CancellationException) throw e
                runInRelease { e.printStackTrace() }
                finalResponse = fromThrowable<RoomCenterDefBoolReply>(e)
                issue = finalResponse.apiError
            }

            // There is no wait after the last attempt; with 3 attempts the waits are
            // retryDelayMillis(1), then retryDelayMillis(2).
            if (attempt + 1 < totalAttempts && config.useBackoff) {
                delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
            }
        }

        if (autoHandError) {
            withContext(Dispatchers.Main.immediate) {
                dispatchApiError(issue, gatewayErrorIgnoreInternalHandle)
            }
        }
        // The caller sees the last attempt's error.
        finalResponse.apiError = issue
        return finalResponse
    }
}
