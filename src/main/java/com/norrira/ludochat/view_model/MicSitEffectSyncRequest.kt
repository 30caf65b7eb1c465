/*
 * Calls RoomGatewayProtoRepository.setUserMicWaveEffect with the effect type, retrying failed
 * attempts up to the configured count, with an optional delay between them. A successful reply
 * returns at once. Each failed reply or thrown exception becomes the latest ApiError, replacing
 * the one before. After the last attempt, that error is optionally dispatched on the main thread
 * and attached to the returned response.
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
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

@Suppress("CyclomaticComplexMethod", "LoopWithTooManyJumpStatements")
internal suspend fun requestSetMicSitEffect(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    micSitEffectType: Int
): ApiResponse<RoomCenterDefBoolReply> {
    var result: ApiResponse<RoomCenterDefBoolReply> = ApiResponse.empty()
    var finalError: ApiError? = null

    // Clamping keeps at least one attempt even for a negative retryCount; for example, retryCount
    // 2 gives attempts 0, 1 and 2.
    val allowedAttempts = config.retryCount.coerceAtLeast(0) + 1
    for (attempt in 0 until allowedAttempts) {
        try {
            val response: ApiResponse<RoomCenterDefBoolReply> = RoomGatewayProtoRepository.setUserMicWaveEffect(micSitEffectType)
            result = response
            // A successful reply is handed back as is, without error dispatching.
            if (response.isSuccess()) {
                return response
            }

            val message =
                if (config.useLocalErrorMessage) {
                    // The server's own text is still kept in originalMessage just below.
                    response.codeToMsg()
                } else {
                    response.message
                }
            val apiError = ApiError(code = response.code, message = message).also {
                it.originalMessage = response.message
            }
            finalError = apiError
        } catch (error: Throwable) {
            // Rethrowing lets coroutine cancellation end the loop instead of counting as a failed
            // attempt.
            if (error is CancellationException) {
                throw error
            }
            runInRelease { error.printStackTrace() }
            result = fromThrowable(error)
            finalError = result.apiError
        }

        val hasMoreAttempts = attempt + 1 < allowedAttempts
        // The final attempt ends the loop here, so no delay follows it.
        if (!hasMoreAttempts) {
            break
        }
        if (!config.useBackoff) {
            continue
        }

        // The delay is keyed by the retry number, so the first retry uses retryDelayMillis(1).
        val exponentialDelay: Long = retryDelayMillis(attempt + 1)
        delay(exponentialDelay.toDuration(DurationUnit.MILLISECONDS))
    }

    if (autoHandError) {
        // Immediate skips a redispatch when the caller is already on the main thread.
        withContext(Dispatchers.Main.immediate) {
            finalError?.let { error -> ApiErrorDispatcher.Instance.handler.handle(error, gatewayErrorIgnoreInternalHandle) }
        }
    }

    // Only the last attempt's error is attached, replacing whatever apiError the response carried.
    result.apiError = finalError
    return result
}
