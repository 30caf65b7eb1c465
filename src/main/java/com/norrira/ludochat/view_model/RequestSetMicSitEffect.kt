/*
 * Sends the mic seat effect type through the gateway repository, retrying per the fetch policy
 * with optional backoff between attempts. The first successful reply returns at once; otherwise
 * the last failure, from a failed reply or a thrown exception, is attached to the returned
 * response and can be dispatched on the main thread.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.proto.RoomCenterDefBoolReply

import java.util.concurrent.CancellationException

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import com.norrira.ludochat.network.fromThrowable

/**
 * 设置麦位特效
 *
 * @param autoHandError 是否自动处理错误
 */
suspend fun RequestSetMicSitEffectVm(
    config: FetchPolicy = FetchPolicy.RetryCountPolicy(),
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener? = null,
    autoHandError: Boolean = false,
    micSitEffectType: Int
): ApiResponse<RoomCenterDefBoolReply> {
    var result = ApiResponse.empty<RoomCenterDefBoolReply>()
    var lastError: ApiError? = null
    // Negative retry counts become zero, so at least one attempt runs; retryCount 2 gives 3
    // attempts.
    val attempts = config.retryCount.coerceAtLeast(0) + 1
    repeat(attempts) { attemptIndex ->
        try {
            result = RoomGatewayProtoRepository.setUserMicWaveEffect(micSitEffectType)
            if (result.isSuccess()) {
                return result
            }
            val message = if (config.useLocalErrorMessage) {
                result.codeToMsg()
            } else {
                result.message
            }
            lastError = ApiError(result.code, message).also { apiError ->
                apiError.originalMessage = result.message
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops rather than being treated as a
            // retryable failure.
            if (e is CancellationException) throw e
            runInRelease { e.printStackTrace() }
            result = fromThrowable<RoomCenterDefBoolReply>(e)
            lastError = result.apiError
        }

        // No delay follows the final attempt, and delays are computed from attempt numbers
        // starting at 1.
        if (attemptIndex < attempts - 1 && config.useBackoff) {
            delay(retryDelayMillis(attemptIndex + 1).toDuration(DurationUnit.MILLISECONDS))
        }
    }

    if (autoHandError) {
        // Errors are dispatched on the main dispatcher, without a re-dispatch if already on it.
        withContext(Dispatchers.Main.immediate) {
            dispatchApiError(lastError, gatewayErrorIgnoreInternalHandle)
        }
    }
    // Both failure paths end with this response carrying the same error that was dispatched.
    result.apiError = lastError
    return result
}
