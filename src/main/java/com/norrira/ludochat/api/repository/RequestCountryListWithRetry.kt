/*
 * Fetches the country list for one version, making up to retryCount plus one attempts and
 * returning the first successful response at once. Each failed attempt, whether a non-success
 * response or a thrown exception, replaces the kept result and error, and backoff delays can
 * separate attempts. After the last failure the kept error can be dispatched on the main
 * dispatcher before it is attached to the returned result.
 */
package com.norrira.ludochat.api.repository

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.proto.CountryReply
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 获取国家列表，失败时按配置重试。
 *
 * @param config 请求重试与错误处理策略，详见 [FetchPolicy]。
 * @param gatewayErrorIgnoreInternalHandle 分发错误时一并传入的错误处理器。
 * @param autoHandError 是否在请求失败时自动分发错误。
 * @param version 请求的列表版本。
 */
suspend fun requestCountryListWithRetry(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    version:Long
): ApiResponse<CountryReply> {
    var result: ApiResponse<CountryReply> = ApiResponse.empty()
    var error: ApiError? = null

    // Negative retry counts clamp to zero: retryCount 2 gives 3 attempts, and -1 gives 1.
    val attemptCount = config.retryCount.coerceAtLeast(0) + 1
    repeat(attemptCount) { index ->
        try {
            val resp = RoomGatewayProtoRepository.getCountryList(version)
            if (resp.isSuccess()) {
                // Returns from the whole function, so success skips error dispatch.
                return resp
            } else {
                // 非成功响应：仅设定错误并考虑重试
                val message = if (config.useLocalErrorMessage) resp.codeToMsg() else resp.message
                // The local message may replace the server text, so the server text is kept in
                // originalMessage.
                error = ApiError(resp.code, message).apply { this.originalMessage = resp.message }
                result = resp
            }
        } catch (throwable: Throwable) {
            // 透传协程取消，不吞掉 CancellationException
            if (throwable is CancellationException) throw throwable
            // 打印错误堆栈
            runInRelease { throwable.printStackTrace() }
            result = fromThrowable(throwable)
            error = result.apiError
        }

        // 是否继续重试：非最后一次尝试才重试
        val hasNext = index < attemptCount - 1
        // Ends only this iteration, so the final attempt skips the delay.
        if (!hasNext) return@repeat

        if (config.useBackoff) {
            // With 3 attempts, the delays use steps 1 and 2.
            val delayMs = retryDelayMillis(index + 1)
            delay(delayMs.milliseconds)
        }
    }
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            error?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle) }
        }
    }
    // Set after dispatch, replacing whatever apiError the last result carried.
    result.apiError = error
    return result
}
