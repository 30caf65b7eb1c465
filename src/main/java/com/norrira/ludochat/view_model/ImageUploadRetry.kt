/*
 * Uploads an image's original URL to the notice-image bucket, retrying on failure and returning
 * the first successful reply. Each failure, whether a non-success reply or a thrown error,
 * overwrites the kept response and last error, so only the latest attempt is reported. With
 * autoHandleError set, that error is dispatched on the main thread before it is attached to the
 * returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.ApiErrorListener
import com.norrira.proto.EnumUpLoadBucketType
import com.norrira.proto.StringReply

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

import kotlin.time.Duration.Companion.milliseconds

internal suspend fun uploadImageWithRetry(
    retryConfig: FetchPolicy,
    errorHandler: ApiErrorListener,
    autoHandleError: Boolean,
    imageInfo: ImageUrlInfo,
): ApiResponse<StringReply> {
    var response = ApiResponse.empty<StringReply>()
    var lastError: ApiError? = null
    // Negative retry counts are clamped, so at least one attempt always runs; for example,
    // retryTimes 2 gives 3 attempts.
    val maxAttempts = retryConfig.retryCount.coerceAtLeast(0) + 1

    repeat(maxAttempts) { attempt ->
        try {
            val result = RoomGatewayProtoRepository.imageSynchronizationDetection(
                EnumUpLoadBucketType.noticeImg,
                imageInfo.originalUrl
            )
            response = result
            // This returns from the whole function, so the remaining attempts and the error
            // dispatch are skipped.
            if (result.isSuccess()) return result

            val message = if (retryConfig.useLocalErrorMessage) {
                result.codeToMsg()
            } else {
                result.message
            }
            lastError = ApiError(
                code = result.code,
                message = message
            ).also {
                // The raw server message is kept alongside the display message, which may be
                // mapped from the code.
                it.originalMessage = result.message
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so a cancelled coroutine stops instead of counting as a
            // failed attempt.
            if (e is CancellationException) throw e
            logError { e.toString() }
            response = fromThrowable(e)
            lastError = response.apiError
        }

        // Every attempt runs; the config only decides whether to wait between them.
        if (attempt + 1 < maxAttempts && retryConfig.useBackoff) {
            // The wait is keyed by the 1-based number of the attempt that just finished.
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }

    if (autoHandleError) {
        withContext(Dispatchers.Main.immediate) {
            lastError?.let { apiError ->
                ApiErrorDispatcher.Instance.handler.handle(apiError, errorHandler)
            }
        }
    }
    response.apiError = lastError
    return response
}
