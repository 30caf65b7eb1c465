/*
 * Fetches the user's room knapsack props from the gateway with retries and optional backoff, then
 * optionally dispatches the final error on the main thread and returns the last response with that
 * error attached.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.GetKnapsackReplyDataModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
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
 * 带重试/退避/统一错误处理的背包拉取。
 */
internal suspend fun fetchKnapsackWithRetry(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean
): ApiResponse<GetKnapsackReplyDataModel> {
    var last: ApiResponse<GetKnapsackReplyDataModel> = ApiResponse.empty()
    var apiError: ApiError? = null
    // Total attempts are retryCount plus one, so a negative count still gives one try; for
    // example, retryCount 2 runs attempts 0, 1 and 2.
    repeat(config.retryCount.coerceAtLeast(0) + 1) { attempt ->
        try {
            val r = RoomGatewayProtoRepository.getKnapsackRoomPropsListByUser()
            // A success returns at once, skipping error dispatch.
            if (r.isSuccess) return r
            last = r
            apiError = ApiError(r.code, if (config.useLocalErrorMessage) r.codeToMsg() else r.message).apply {
                originalMessage = r.message
            }
        } catch (t: Throwable) {
            // Cancellation is rethrown so it is not retried or reported as a fetch failure.
            if (t is CancellationException) throw t
            runInRelease(PrintStackTraceTask(t))
            last = fromThrowable(t)
            apiError = last.apiError
        }
        // The final attempt never waits; the wait after attempt n comes from retryDelayMillis(n +
        // 1).
        if (attempt + 1 < config.retryCount.coerceAtLeast(0) + 1 && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            // 交给错误调度器处理
            apiError?.let { error ->
                ApiErrorDispatcher.Instance.handler.handle(error, gatewayErrorIgnoreInternalHandle)
            }
        }
    }
    // Failure responses carry the error built above, including the local message when configured.
    last.apiError = apiError
    return last
}
