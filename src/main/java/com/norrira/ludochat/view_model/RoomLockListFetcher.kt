/*
 * Requests the room lock list for a shop type, retrying a failed or throwing call up to the
 * policy's retry count and returning the first successful response at once. When every attempt
 * fails, the response and error of the last attempt are returned together, and the error can also
 * be dispatched to the shared handler on the main thread.
 */
package com.norrira.ludochat.view_model

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.milliseconds

/**
 * 获取房间锁定列表
 *
 * @param config 请求配置
 * @param errorListener 错误回调
 * @param autoHandError 是否自动处理错误
 * @param shopType 商店类型
 * @return API响应
 */
internal suspend fun fetchRoomLockList(
    config: com.norrira.ludochat.network.FetchPolicy,
    errorListener: com.norrira.ludochat.network.DelegatingErrorListener,
    autoHandError: Boolean,
    shopType: Int
): com.norrira.ludochat.base.ApiResponse<com.norrira.ludochat.model.RoomLockModel> {
    var response: com.norrira.ludochat.base.ApiResponse<com.norrira.ludochat.model.RoomLockModel> =
        com.norrira.ludochat.base.ApiResponse.empty()
    var apiError: com.norrira.ludochat.network.ApiError? = null
    // A negative retry count still allows one attempt; for example, a retry count of 2 gives 3
    // attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

    repeat(maxAttempts) { index ->
        try {
            val apiResp = com.norrira.ludochat.api.RoomGatewayProtoRepository.getRoomLockList(shopType)
            response = apiResp
            if (apiResp.isSuccess()) {
                return apiResp
            }
            apiError = com.norrira.ludochat.network.ApiError(
                apiResp.code,
                if (config.useLocalErrorMessage) {
                    apiResp.codeToMsg()
                } else {
                    apiResp.message
                }
            ).also {
                it.originalMessage = response.message
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so it stops the loop instead of being retried as a failure.
            if (e is java.util.concurrent.CancellationException) throw e
            com.norrira.ludochat.ext_fun.runInRelease { e.printStackTrace() }
            response = com.norrira.ludochat.network.fromThrowable(e)
            apiError = response.apiError
        }
        // 仅在还有剩余重试次数且启用退避时等待
        if (index + 1 < maxAttempts && config.useBackoff) {
            // The wait uses the number of attempts made so far, so the first wait uses 1.
            kotlinx.coroutines.delay(com.norrira.ludochat.network.retryDelayMillis(index + 1).milliseconds)
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            // Nothing is dispatched when no error was recorded.
            apiError?.let {
                com.norrira.ludochat.network.ApiErrorDispatcher.Instance.handler.handle(it, errorListener)
            }
        }
    }
    response.apiError = apiError
    return response
}
