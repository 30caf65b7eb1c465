/*
 * Calls the gateway's image synchronization check for an image's original URL in the notice-image
 * bucket, retrying according to a FetchPolicy. Each attempt either returns a successful response
 * at once or records an ApiError. Thrown exceptions other than cancellation are converted with
 * fromThrowable. After the last failed attempt, the final error can be passed to the app-wide
 * error dispatcher on the main thread. That error is also attached to the returned response.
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
import com.norrira.proto.EnumUpLoadBucketType
import com.norrira.proto.StringReply
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class ImageUploadRequestCoroutine(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val imageInfo: ImageUrlInfo
) {
    suspend operator fun invoke(): ApiResponse<StringReply> {
        var response: ApiResponse<StringReply> = ApiResponse.empty()
        var error: ApiError? = null
        // A retryCount of 2 gives 3 attempts; a negative count is clamped to 0, so at least one
        // request always runs.
        val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
        var attempt = 0
        // Retry the request until it succeeds or attempts run out, keeping the last error
        while (attempt < maxAttempts) {
            try {
                response = RoomGatewayProtoRepository.imageSynchronizationDetection(
                    EnumUpLoadBucketType.noticeImg,
                    imageInfo.originalUrl
                )
                if (response.isSuccess) {
                    return response
                }
                error = ApiError(
                    response.code,
                    if (config.useLocalErrorMessage) response.codeToMsg() else response.message
                ).also { apiError ->
                    apiError.originalMessage = response.message
                }
            } catch (e: Throwable) {
                // Cancellation is rethrown so that cancelling the coroutine stops the retries
                // instead of being counted as a failed attempt.
                if (e is CancellationException) {
                    throw e
                }
                runInRelease {
                    e.printStackTrace()
                }
                response = fromThrowable(e)
                error = response.apiError
            }
            attempt += 1
            if (attempt < maxAttempts && config.useBackoff) {
                // Waits only between attempts, never after the last: with 3 attempts,
                // retryDelayMillis(1) and retryDelayMillis(2) are used.
                delay(retryDelayMillis(attempt).toDuration(DurationUnit.MILLISECONDS))
            }
        }
        if (autoHandError) {
            // Main.immediate runs the handler straight away if the caller is already on the main
            // thread, and otherwise dispatches to it.
            withContext(Dispatchers.Main.immediate) {
                error?.let {
                    ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
                }
            }
        }
        // Only failures reach this line, so the attached error is the one from the last attempt.
        response.apiError = error
        return response
    }
}
