/*
 * Fetches the link whitelist from the room gateway and retries up to retryCount extra times,
 * optionally with a backoff delay between attempts. A successful response is returned at once. A
 * failed response or a thrown exception becomes an ApiError and is remembered as the latest error.
 * After the last attempt, that error can be dispatched on the main thread, and the last result is
 * returned carrying it.
 */
package com.norrira.ludochat.utils

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.GetLinkwhitelistModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * 网关拉取域名白名单，失败时按配置重试
 */
suspend fun requestWhitelistWithRetry(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
): ApiResponse<List<GetLinkwhitelistModel>> {
    var lastResult: ApiResponse<List<GetLinkwhitelistModel>> = ApiResponse.empty()
    var lastError: ApiError? = null
    // A negative retry count is clamped to zero, so at least one attempt always runs; retryCount 2
    // gives attempts 0, 1 and 2.
    val lastAttempt = config.retryCount.coerceAtLeast(0)

    for (attempt in 0..lastAttempt) {
        try {
            val result = RoomGatewayProtoRepository.getLinkwhitelist()
            lastResult = result
            if (result.isSuccess()) {
                return result
            }
            val apiError = ApiError(
                result.code,
                if (config.useLocalErrorMessage) result.codeToMsg() else result.message,
            ).apply { this.originalMessage = result.message }
            lastError = apiError
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of being counted as a failed
            // attempt and retried.
            if (e is CancellationException) {
                throw e
            }
            runInRelease { e.printStackTrace() }
            val errorResult = fromThrowable<List<GetLinkwhitelistModel>>(e)
            lastResult = errorResult
            lastError = errorResult.apiError
        }
        // No delay follows the final attempt, and the delay before the next attempt is computed
        // from that attempt's 1-based number.
        if (attempt < lastAttempt && config.useBackoff) {
            val delayMillis = retryDelayMillis(attempt + 1)
            delay(delayMillis.toDuration(DurationUnit.MILLISECONDS))
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            val apiError = lastError
            if (apiError != null) {
                dispatchApiError(apiError, gatewayErrorIgnoreInternalHandle)
            }
        }
    }

    // The latest error is attached here because a failed response's own result does not yet carry
    // the ApiError built for it.
    return lastResult.also { result -> result.apiError = lastError }
}
