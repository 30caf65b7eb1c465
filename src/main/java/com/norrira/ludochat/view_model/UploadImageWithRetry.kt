/*
 * Uploads a notice image through the gateway repository, retrying until one attempt succeeds or
 * the attempt budget runs out. Each failed attempt, whether a failure reply or a thrown exception,
 * overwrites the shared response and error, so only the last failure survives. That error is
 * optionally dispatched on the main thread and attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease as runInContext
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.proto.EnumUpLoadBucketType
import com.norrira.proto.StringReply

import java.util.concurrent.CancellationException

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import com.norrira.ludochat.network.DelegatingErrorListener

suspend fun uploadImageWithRetry(
    config: FetchPolicy,
    handler: DelegatingErrorListener,
    autoHandleError: Boolean,
    imageInfo: ImageUrlInfo
): ApiResponse<StringReply> {
    var response = ApiResponse.empty<StringReply>()
    var error: ApiError? = null

    // A negative retry count clamps to zero, so at least one attempt always runs; a retry count of
    // 2 gives 3 attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    repeat(maxAttempts) { attemptIndex ->
        try {
            response = RoomGatewayProtoRepository.imageSynchronizationDetection(
                EnumUpLoadBucketType.noticeImg,
                imageInfo.originalUrl
            )

            if (response.isSuccess) {
                // Success returns at once, skipping error dispatch and leaving apiError untouched
                // here.
                return response
            }

            val failure = ApiError(
                code = response.code,
                message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message,
            )
            failure.originalMessage = response.message
            error = failure
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so that a cancelled coroutine stops instead of being
            // counted as a failed attempt and retried.
            if (throwable is CancellationException) throw throwable
            runInContext {
                throwable.stackTraceToString()
            }
            response = fromThrowable(throwable)
            error = response.apiError
        }

        // No delay follows the final attempt; with 3 attempts, delays use retryDelayMillis(1) and
        // retryDelayMillis(2).
        val shouldRetry = attemptIndex + 1 < maxAttempts
        if (shouldRetry && config.useBackoff) {
            delay(retryDelayMillis(attemptIndex + 1).toDuration(DurationUnit.MILLISECONDS))
        }
    }

    if (autoHandleError) {
        withContext(Dispatchers.Main.immediate) {
            error?.let { apiError ->
                ApiErrorDispatcher.Instance.handler.handle(apiError, handler)
            }
        }
    }
    // Both the response and the error come from the last failed attempt.
    response.apiError = error
    return response

}
