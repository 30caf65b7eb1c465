/*
 * Fetches room info for a share URL, retrying up to the policy's retry count with optional waits
 * between tries. Each failed try, whether an unsuccessful response or a thrown error, replaces the
 * remembered error. Only the last error is reported on the main thread when requested, and it is
 * attached to the returned response.
 */
package com.norrira.ludochat

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.ShareCodeModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 获取分享码（带重试+backoff）
 */
suspend fun fetchShareCodeWithRetry(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    shareUrl: String,
): ApiResponse<ShareCodeModel> {
    var result: ApiResponse<ShareCodeModel> = ApiResponse.empty()
    var lastError: ApiError? = null
    // The first call is not a retry: a retryCount of 2 gives 3 attempts, and a negative count
    // still gives 1.
    val attempts = config.retryCount.coerceAtLeast(0) + 1

    repeat(attempts) { i ->
        try {
            result = RoomGatewayProtoRepository.getRoomInfoForShareUrl(shareUrl)
            // A success returns at once, skipping the error reporting below.
            if (result.isSuccess()) return result
            val msg = if (config.useLocalErrorMessage) result.codeToMsg() else result.message
            lastError = ApiError(result.code, msg).apply { originalMessage = result.message }
        } catch (e: Throwable) {
            // Rethrown so that coroutine cancellation stops the loop instead of being treated as a
            // failure and retried.
            if (e is CancellationException) throw e
            runInRelease(StackTracePrinter(e))
            result = fromThrowable(e)
            lastError = result.apiError
        }

        // There is no wait after the final attempt. The wait before the second try uses index 1.
        if (i + 1 < attempts && config.useBackoff) {
            delay(retryDelayMillis(i + 1).milliseconds)
        }
    }
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) { handleApiError(lastError, gatewayErrorIgnoreInternalHandle) }
    }
    // A failed result always leaves carrying the last attempt's error.
    result.apiError = lastError
    return result
}
