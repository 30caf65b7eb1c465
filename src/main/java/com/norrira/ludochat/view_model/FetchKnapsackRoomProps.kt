/*
 * Fetches a user's knapsack room props for a room and prop id through the room gateway, retrying
 * failed attempts as the fetch policy allows. Each failure, whether an unsuccessful response or a
 * thrown error, replaces the last recorded error, and an optional backoff delay separates
 * attempts. Once every attempt has failed, the last error can be dispatched on the main thread and
 * is attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.ShowRoomInternettrafficInfoReplyDataModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun fetchKnapsackRoomProps(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    roomId: Long,
    propId: Long,
): ApiResponse<ShowRoomInternettrafficInfoReplyDataModel> {
    var response: ApiResponse<ShowRoomInternettrafficInfoReplyDataModel> = ApiResponse.empty()
    var lastError: ApiError? = null
    // A retryCount of 2 gives 3 attempts; a negative count still gives one attempt.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

    for (attempt in 0 until maxAttempts) {
        try {
            response = RoomGatewayProtoRepository.useKnapsackRoomPropsListByUser(roomId, propId)
            // Success returns at once, without touching apiError.
            if (response.isSuccess) return response
            // 请求未成功，保存错误信息后继续重试
            lastError = ApiError(
                code = response.code,
                message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            ).apply { originalMessage = response.message }
        } catch (e: Throwable) {
            if (e is CancellationException) throw e  // 传播协程取消信号
            runInRelease { e.printStackTrace() }
            response = fromThrowable(e)
            lastError = response.apiError
        }
        // 不是最后一次尝试，且启用退避 → 等待后重试
        if (attempt + 1 < maxAttempts && config.useBackoff) {
            // The first retry waits retryDelayMillis(1); no delay follows the final attempt.
            delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
        }
    }

    // Reached only when every attempt failed.
    if (autoHandError) withContext(Dispatchers.Main.immediate) { dispatchApiError(lastError, gatewayErrorIgnoreInternalHandle) }
    // Attaches the error from the final attempt, including an unsuccessful response that threw
    // nothing.
    response.apiError = lastError
    return response
}
