/*
 * Uploads the original image URL from imageInfo to the notice-image bucket and stops at the first
 * success. On failure it retries up to retryCount extra times, with an optional backoff between
 * tries. Every failure, whether an unsuccessful reply or a thrown exception, overwrites lastError.
 * Only the final failure is therefore handled and attached to the returned response.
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
import com.norrira.proto.EnumUpLoadBucketType
import com.norrira.proto.StringReply
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Gateway 房间公告图片上传，失败时按配置重试。
 */
suspend fun syncPremiseGatewayUpload(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    imageInfo: ImageUrlInfo
): ApiResponse<StringReply> {
    var response: ApiResponse<StringReply> = ApiResponse.empty()
    var lastError: ApiError? = null
    // A negative retry count still allows a single attempt
    val maxRetries = config.retryCount.coerceAtLeast(0)
    var attempt = 0
    // With maxRetries 2, the loop runs at most three attempts, numbered 0, 1 and 2.
    while (attempt <= maxRetries) {
        try {
            response = RoomGatewayProtoRepository.imageSynchronizationDetection(
                EnumUpLoadBucketType.noticeImg, imageInfo.originalUrl
            )
            if (response.isSuccess) return response
            val message =
                if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            lastError = ApiError(response.code, message).apply {
                originalMessage = response.message
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so that a cancelled coroutine stops, rather than being
            // counted as a failed attempt and retried.
            if (e is CancellationException) throw e
            logError { e }
            response = fromThrowable(e)
            lastError = response.apiError
        }
        attempt += 1
        // No delay follows the last attempt, because the loop is about to exit.
        if (attempt <= maxRetries && config.useBackoff) {
            delay(retryDelayMillis(attempt).toDuration(DurationUnit.MILLISECONDS))
        }
    }
    // dispatchApiError runs on the main dispatcher, and immediate skips a re-dispatch when the
    // caller is already on it.
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            dispatchApiError(lastError, gatewayErrorIgnoreInternalHandle)
        }
    }
    response.apiError = lastError
    return response
}
