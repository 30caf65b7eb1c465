/*
 * Calls followAll up to maxRetries + 1 times and returns the first successful response at once.
 * Otherwise it keeps the last response or converted exception and may wait between attempts. When
 * autoHandError is set, it dispatches the last error on the main dispatcher, then attaches that
 * error to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 带重试地请求 [RoomGatewayProtoRepository.followAll]，需要时在主线程分发最后一次的错误。
 *
 * @param barIds   传给 followAll 的 id
 */
suspend fun syncPremiseGatewayFollowAll(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    barIds: String,
): ApiResponse<out Int?> {
    var resp: ApiResponse<out Int?> = ApiResponse.empty()
    var lastError: ApiError? = null
    // Negative maxRetries is clamped to zero, so at least one attempt always runs; for example,
    // maxRetries 2 gives 3 attempts.
    val totalAttempts = (config.retryCount.coerceAtLeast(0) + 1)
    repeat(totalAttempts) { attempt ->
        try {
            val headerBuiltResult = RoomGatewayProtoRepository.getFollowAll(barIds)
            resp = headerBuiltResult
            if (headerBuiltResult.isSuccess) {
                // This non-local return leaves both repeat and the function, skipping the delay,
                // the error dispatch and the apiError assignment.
                return@syncPremiseGatewayFollowAll headerBuiltResult
            }
            lastError = ApiError(
                code = headerBuiltResult.code,
                message = if (config.useLocalErrorMessage) {
                    headerBuiltResult.codeToMsg()
                } else {
                    headerBuiltResult.message
                },
            ).apply {
                // Keeps the server's raw message even when the shown message comes from codeToMsg.
                this.originalMessage = headerBuiltResult.message
            }
        } catch (t: Throwable) {
            // Rethrown so that coroutine cancellation ends the loop instead of counting as a
            // failed attempt.
            if (t is CancellationException) throw t
            logError { "syncPremiseGateway error: $t" }
            val errorDetails = fromThrowable<out Int?>(t)
            lastError = errorDetails.apiError
            resp = errorDetails
        }

        // There is no wait after the final attempt, and retryDelay receives the 1-based number of
        // the coming retry.
        if (attempt + 1 < totalAttempts && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
        }
    }
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            lastError?.let { error->
                ApiErrorDispatcher.Instance.handler.handle(error, gatewayErrorIgnoreInternalHandle)
            }
        }
    }
    // Replaces whatever apiError the last response carried with the error from the final attempt.
    resp.apiError = lastError
    return resp
}
