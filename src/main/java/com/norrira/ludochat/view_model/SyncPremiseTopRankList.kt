/*
 * Fetches the top-rank list through the gateway repository with bounded retries and optional
 * backoff, returning the first success or else the last failed result tagged with its error,
 * optionally dispatched on the main thread.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.TopRankTop3Model
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 拉取排行榜 [TopRankTop3Model] 列表，[autoHandError] 控制主线程上的默认提示。
 */
suspend fun syncPremiseTopRankList(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean
): ApiResponse<List<TopRankTop3Model>> {
    var result: ApiResponse<List<TopRankTop3Model>> = ApiResponse.empty()
    var lastError: ApiError? = null
    // A negative retry count is clamped to zero, so one attempt always runs; retryCount 2 gives 3
    // attempts.
    val attempts = config.retryCount.coerceAtLeast(0) + 1
    attempt@ for (round in 0 until attempts) {
        try {
            val response = RoomGatewayProtoRepository.getTopRankList()
            if (response.isSuccess()) {
                return response
            }
            // The server text is kept as originalMessage even when message is replaced by the
            // local code mapping.
            lastError = ApiError(
                code = response.code,
                message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            ).also { err -> err.originalMessage = response.message }
            result = response
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of retrying.
            if (e is CancellationException) throw e
            runInRelease { e.printStackTrace() }
            result = fromThrowable(e)
            lastError = result.apiError
        }
        // Skips the backoff wait after the last attempt.
        if (round + 1 >= attempts) break@attempt
        if (config.useBackoff) {
            delay(retryDelayMillis(round + 1))
        }
    }
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            dispatchApiError(lastError, gatewayErrorIgnoreInternalHandle)
        }
    }
    // Whether the failure came from a response or an exception, the returned result carries the
    // last recorded error.
    result.apiError = lastError
    return result
}
