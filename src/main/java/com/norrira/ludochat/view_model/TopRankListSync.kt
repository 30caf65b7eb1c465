/*
 * Fetches the top-rank list from the room gateway, retrying failed or unsuccessful responses with
 * optional backoff and returning the first success at once. After all attempts fail, the last
 * error can go to the automatic handler on the main thread, and it is attached to the returned
 * response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.model.TopRankTop3Model
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds

/**
 * @description 循环重试获取排行榜列表 最大尝试次数=maxRetries()+1
 * @param gatewayErrorIgnoreInternalHandle gateway错误拦截
 * @param autoHandError 是否默认处理错误
 * */
public suspend fun syncTopRankList(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
): ApiResponse<List<TopRankTop3Model>> {
    var lastError: ApiError? = null
    var response = ApiResponse.empty<List<TopRankTop3Model>>()
    // Negative retry counts clamp to zero, so at least one attempt always runs; for example,
    // maxRetries()=2 gives three attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    for (attempt in 0 until maxAttempts) {
        try {
            response = RoomGatewayProtoRepository.getTopRankList()
            if (response.isSuccess) {
                return response
            }
            lastError = ApiError(
                response.code,
                if (config.useLocalErrorMessage) response.codeToMsg() else response.message,
            ).also { it.originalMessage = response.message }
        } catch (e: Throwable) {
            // Rethrown so that coroutine cancellation ends the loop instead of being retried as a
            // network failure.
            if (e is CancellationException) throw e
            logError { e.stackTraceToString() }
            response = fromThrowable(e)
            lastError = response.apiError
        }
        val nextAttempt = attempt + 1
        // There is no delay after the final attempt.
        if (nextAttempt < maxAttempts &&
            config.useBackoff
        ) {
            delay(retryDelayMillis(nextAttempt).milliseconds)
        }
    }
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            dispatchApiError(lastError, gatewayErrorIgnoreInternalHandle)
        }
    }
    // Attaches the last attempt's error whether it came from a failed response or an exception.
    response.apiError = lastError
    return response
}
