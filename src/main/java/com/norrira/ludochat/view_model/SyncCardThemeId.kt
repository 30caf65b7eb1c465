/*
 * Calls the room gateway to set the card theme for a shop, retrying when a call fails or throws. A
 * success is returned at once, while after the last failed attempt its ApiError is attached to the
 * response and, if autoHandError is set, also passed to the global dispatcher on the main thread.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.proto.UsedRoomThemeByShopIdReply
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import com.norrira.ludochat.network.DelegatingErrorListener

// 按重试次数请求，成功直接返回；失败记录错误，按配置退避后重试
private suspend inline fun syncCardThemeId(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    shopId: Int
): ApiResponse<UsedRoomThemeByShopIdReply> {
    var result: ApiResponse<UsedRoomThemeByShopIdReply> = ApiResponse.empty()
    var apiError: ApiError? = null
    // A negative retryCount counts as zero, so at least one attempt always runs; for example,
    // retryCount 2 gives 3 attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    for (attempt in 0 until maxAttempts) {
        try {
            result = RoomGatewayProtoRepository.setCardThemeId(shopId)
            if (result.isSuccess) {
                return result
            }
            val msg = if (config.useLocalErrorMessage) result.codeToMsg() else result.message
            apiError = ApiError(code = result.code, message = msg).apply {
                originalMessage = result.message
            }
        } catch (ce: CancellationException) {
            // Cancellation is rethrown so the coroutine stops rather than being recorded as an
            // error and retried.
            throw ce
        } catch (t: Throwable) {
            runInRelease { t.printStackTrace() }
            result = fromThrowable(t)
            apiError = result.apiError
        }
        // There is no wait after the final attempt, and the first retry uses backoff index 1.
        if (attempt + 1 < maxAttempts && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            apiError?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle) }
        }
    }
    // Only failed runs reach here, so apiError comes from the last attempt.
    result.apiError = apiError
    return result
}
