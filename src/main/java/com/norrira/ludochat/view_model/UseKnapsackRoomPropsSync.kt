/*
 * Fetches the data-card traffic info for a room and prop through the gateway repository, retrying
 * a fixed number of times. Each failure, whether a non-success response or a thrown error,
 * replaces the last response and last error. After all attempts fail, the error can be handed to
 * the gateway error handler on the main thread, and the last response is returned carrying that
 * error.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.model.ShowRoomInternettrafficInfoReplyDataModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 带重试 + 错误处理的 ShowRoomInternetTrafficInfo（数据卡）调用。
 *
 * 流程：① 调用仓库接口 → ② 成功直接返回；失败或异常则记录错误，
 * 共尝试 [FetchPolicy.retryCount] + 1 次，[FetchPolicy.shouldRetry] 决定重试前是否等待 →
 * ③ 全部失败后按需通过 [DelegatingErrorListener] 处理错误，并返回最后一次的结果。
 */
internal suspend fun syncPremiseGatewayWithRetry(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    roomId: Long,
    propId: Long
): ApiResponse<ShowRoomInternettrafficInfoReplyDataModel> {
    // A negative retryCount is clamped, so there is always at least one attempt; for example,
    // retryCount 2 gives 3 attempts.
    val totalAttempts = (config.retryCount.coerceAtLeast(0)) + 1
    var lastResponse: ApiResponse<ShowRoomInternettrafficInfoReplyDataModel> = ApiResponse.empty()
    var lastError: ApiError? = null
    for (attempt in 0 until totalAttempts) {
        try {
            val r = RoomGatewayProtoRepository.useKnapsackRoomPropsListByUser(roomId, propId)
            if (r.isSuccess()) {
                lastResponse = r
                return r
            } else {
                lastResponse = r
                val msg = if (config.useLocalErrorMessage) {
                    // 1. 转换服务器返回的错误码为用户友好的错误描述
                    r.codeToMsg()
                } else {
                    // 2. 直接使用服务器返回的错误message
                    r.message
                }
                lastError =
                    ApiError(r.code, msg)
                        .also { it.originalMessage = r.message }
            }
        } catch (t: Throwable) {
            // Cancellation is rethrown so a cancelled coroutine stops at once instead of becoming
            // an error response and being retried.
            if (t is CancellationException) throw t
            logError { t.toString() }
            lastResponse = fromThrowable(t)
            lastError = lastResponse.apiError
        }
        // No wait follows the final attempt. shouldRetry only decides whether to wait, not whether
        // the loop continues; with 3 attempts, the waits use retryDelayMillis(1) and
        // retryDelayMillis(2).
        if (attempt < totalAttempts - 1 && config.useBackoff) {
            // 等待时长按下一次尝试的序号计算
            delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
        }
    }
    // 耗尽后交给 DelegatingErrorListener 在主线程处理
    if (autoHandError) {
        // Main.immediate runs the handler without re-dispatching when the caller is already on the
        // main thread.
        withContext(Dispatchers.Main.immediate) {
            dispatchApiError(lastError, gatewayErrorIgnoreInternalHandle)
        }
    }
    // This attaches the error built from the last failure to the returned response.
    lastResponse.apiError = lastError
    return lastResponse
}
