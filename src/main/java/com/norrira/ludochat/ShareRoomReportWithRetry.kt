/*
 * Reports a room share action for barIdx and type through the gateway, retrying a failed attempt
 * up to config.retryCount more times, with an optional wait between attempts. Each attempt either
 * returns the successful response at once or records an ApiError, built from the response code or
 * from the thrown exception. After the last failed attempt, the error can be passed to the
 * listener on the main thread, and it is also attached to the returned response.
 */
package com.norrira.ludochat

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import java.util.concurrent.CancellationException
import kotlin.math.max
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 往后台上报分享行为, 失败后可重试
 */
suspend fun shareRoomReportGatewayCall(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    barIdx: Long,
    type: Int,
): ApiResponse<String> {
    // 当前的请求, response 初始值只是为了让编译通过, 实际用不到
    var response: ApiResponse<String> = ApiResponse.empty()

    // 当前的请求发生的异常
    var error: ApiError? = null

    // Negative retry counts are clamped to zero, so retryCount 2 gives 3 attempts and retryCount
    // -1 gives a single attempt.
    val maxTry = max(0, config.retryCount) + 1

    for (tryCount in 0 until maxTry) {
        try {

            response = RoomGatewayProtoRepository.roomShareLog(barIdx,type, false)

            // 成功则直接返回
            if (response.isSuccess) return response

            // 当前请求失败, 根据 config 创建异常
            error = ApiError(
                code = response.code,
                message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message,
            ).apply {
                originalMessage = response.message
            }

        } catch (throwable: Throwable) {

            // Rethrown so that coroutine cancellation ends the loop, instead of being turned into
            // a failed response and retried.
            if (throwable is CancellationException) {
                throw throwable
            }

            runInRelease { throwable.printStackTrace() }

            response = fromThrowable(throwable)
            error = response.apiError
        }

        // 走到这里说明请求失败, 准备重试

        // 已经到最后一次了, 撑不住了
        if (tryCount + 1 >= maxTry) break

        // The wait is computed from the next attempt number (1 after the first failure). No wait
        // follows the final attempt, because the break above exits first.
        if (config.useBackoff) {
            // 等待一段时间, 下次请求
            val delayMillis = retryDelayMillis(tryCount + 1)
            delay(delayMillis.milliseconds)
        }
    }

    // 确实请求失败了

    // 一个已经写好的错误处理实现
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            error?.let { gatewayErrorIgnoreInternalHandle.onApiError(it) }
        }
    }

    // 在 response 里也借用一下位置
    response.apiError = error

    return response
}
