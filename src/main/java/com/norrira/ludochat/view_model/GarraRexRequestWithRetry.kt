/*
 * Fetches the room's prop-group center list and retries with optional backoff between attempts.
 * Each business failure or thrown exception overwrites the last error and its response, while
 * cancellation is rethrown so coroutine cancellation still works. Once all attempts fail, the last
 * error can be reported on the main thread, and it is attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.props.GarraRexGroupAndBannerReplyModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

private suspend fun getGarraRexWithRetry(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    roomId: Long
): ApiResponse<GarraRexGroupAndBannerReplyModel> {
    var lastError: ApiError? = null
    var lastErrorModel: ApiResponse<GarraRexGroupAndBannerReplyModel>? = null
    // The range is inclusive, so a retryCount of 2 gives three attempts, and a negative count
    // still gives one.
    for (attempt in 0 .. config.retryCount.coerceAtLeast(0)) {
        try {
            val result = RoomGatewayProtoRepository.getPropGroupCenterList(roomId)
            if (result.isSuccess) {
                return result
            }
            var msg = if (config.useLocalErrorMessage) {
                result.codeToMsg()
            } else {
                result.message
            }
            // originalMessage keeps the server's text even when a local message replaces it.
            lastError = ApiError(result.code, msg).apply {
                originalMessage = result.message
            }
            // 业务错误更新lastErrorModel
            lastErrorModel =result
        } catch (e: Throwable) {
            if (e is CancellationException) {
                throw e
            }
            runInRelease {
               e.printStackTrace()
            }
            // 系统异常更新lastErrorModel
            lastErrorModel = fromThrowable(e)
            lastError = lastErrorModel?.apiError
        }
        // There is no delay after the final attempt; a failed attempt 0 waits retryDelayMillis(1).
        if (attempt < config.retryCount && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1))
        }
    }
    if (autoHandError) {
        // 切主线程之后 判断一次
        withContext(Dispatchers.Main.immediate) {
            lastError?.let {
                gatewayErrorIgnoreInternalHandle.onApiError(it)
            }
        }
    }
    // 实际错误结果对象
    val resultModel = lastErrorModel ?: ApiResponse.empty()
    resultModel.apiError = lastError
    return resultModel
}
