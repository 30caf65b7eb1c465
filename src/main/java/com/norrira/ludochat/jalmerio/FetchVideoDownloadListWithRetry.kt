/*
 * Fetches the video gift resource list from the room gateway and returns the first successful
 * response at once. It makes the configured retry count plus one attempts in all. Each failure,
 * whether an unsuccessful response or a thrown error, replaces the remembered response and
 * ApiError, so only the last attempt's error survives. When every attempt fails, that error is
 * optionally dispatched on the main thread and then attached to the returned response.
 */
package com.norrira.ludochat.jalmerio

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomVideoGiftModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.milliseconds
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis

/**
 * 视频礼物资源列表网关拉取（带重试与错误解析）。
 */
internal suspend fun fetchVideoDownloadListWithRetry(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
): ApiResponse<RoomVideoGiftModel> {
    var lastResp: ApiResponse<RoomVideoGiftModel> = ApiResponse.empty()
    var apiError: ApiError? = null
    // A negative retry count is treated as zero, so at least one attempt always runs; for example,
    // retryCount 2 gives three attempts.
    val maxRetryCount = config.retryCount.coerceAtLeast(0)
    val totalAttempts = maxRetryCount + 1
    for (attemptIndex in 0 until totalAttempts) {
        try {
            lastResp = RoomGatewayProtoRepository.getVideoGiftList()
            if (lastResp.isSuccess) {
                return lastResp
            }
            val errCode = lastResp.code
            // The message either comes from codeToMsg or is the raw message, and the raw text is
            // kept as originalMessage in both cases.
            val errMsg = if (config.useLocalErrorMessage) {
                lastResp.codeToMsg()
            } else {
                lastResp.message
            }
            val newError = ApiError(errCode, errMsg)
            newError.originalMessage = lastResp.message
            apiError = newError
        } catch (error: Throwable) {
            // Cancellation is rethrown so a cancelled coroutine stops instead of being reported
            // and retried.
            if (error is CancellationException) throw error
            logError { error.stackTraceToString() }
            lastResp = fromThrowable(error)
            apiError = lastResp.apiError
        }
        // Only wait between attempts, never after the last one
        if (attemptIndex + 1 < totalAttempts && config.useBackoff) {
            // The delay is keyed by the number of the attempt about to run, so after attempt index
            // 0 it uses 1.
            val delayMs = retryDelayMillis(attemptIndex + 1)
            delay(delayMs.milliseconds)
        }
    }
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            apiError?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
            }
        }
    }
    // The stored error is written onto whichever response came last, including one built from a
    // thrown error.
    lastResp.apiError = apiError
    return lastResp
}
