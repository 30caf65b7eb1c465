/*
 * Fetches a shop from the room gateway and returns the first successful response immediately. Each
 * failed attempt, whether a non-success business code or a thrown exception converted by
 * fromThrowable, overwrites both result and badCode, so only the last failure survives the
 * loop. After all attempts fail, that last error can be dispatched on the main thread and is
 * always attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.model.ShopResultModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 同步请求商店网关，失败时按 [config] 重试。
 *
 * 1. 最终失败的错误设在 [ApiResponse.apiError] 里；
 * 2. [autoHandleError] 可以传 false，业务层自行处理。
 */
suspend fun syncPremiseGateway(
    config: FetchPolicy,
    gatewayErrorHandler: DelegatingErrorListener,
    autoHandleError: Boolean,
    shopId: Int
): ApiResponse<ShopResultModel> {

    var result = ApiResponse.empty<ShopResultModel>()
    var badCode: ApiError? = null

    // A negative maxRetries is clamped to zero, so at least one request is always made; for
    // example, maxRetries 2 gives 3 attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

    for (attempt in 0 until maxAttempts) {
        try {
            result = RoomGatewayProtoRepository.fetchShop(shopId)
            if (result.isSuccess()) return result

            // 业务返回码非 SUCCESS
            badCode = ApiError(result.code,
                if (config.useLocalErrorMessage) result.codeToMsg() else result.message)
                .apply { originalMessage = result.message }
        } catch (e: Throwable) {
            // Cancellation is rethrown so that cancelling the coroutine ends the loop instead of
            // counting as a failed attempt.
            if (e is CancellationException) throw e
            logError { e.toString() }
            result = fromThrowable(e)
            badCode = result.apiError
        }

        // 还有剩余次数且开启了重试时，等待后再请求；否则直接进入下一次
        if (attempt + 1 < maxAttempts && config.useBackoff) {
            // The delay is keyed by the 1-based number of the failed attempt, so the first failure
            // waits retryDelay(1).
            delay(retryDelayMillis(attempt + 1))
        }
    }

    // 统一分发异常（最终仍然失败时触发）
    if (autoHandleError) {
        // Main.immediate runs the block at once when the caller is already on the main thread,
        // instead of posting it.
        withContext(Dispatchers.Main.immediate) {          // 切到主线程
            badCode?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorHandler) }
        }
    }
    // 把 badCode 设给返回值
    result.apiError = badCode
    // On failure this is the response from the final attempt, carrying the last error.
    return result
}
