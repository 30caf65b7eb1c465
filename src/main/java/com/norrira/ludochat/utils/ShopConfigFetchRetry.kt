/*
 * Fetches the shop configuration from the room gateway, retrying as configured with optional
 * delays between attempts. Each failure, whether an error response or a thrown exception,
 * overwrites the kept response and ApiError, so only the last failure is reported.
 */
package com.norrira.ludochat.utils

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.proto.InitShopConfigReply
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import com.norrira.ludochat.ext_fun.logError

/**
 * 拉取店铺配置失败后的自动重试。
 * 成功时直接返回响应；全部尝试失败后才处理错误并写入 ApiError。
 */
internal suspend fun fetchShopConfigWithRetry(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener?,
    autoHandError: Boolean,
    version: Long,
    versionTime: Long
): ApiResponse<InitShopConfigReply> {
    var resp: ApiResponse<InitShopConfigReply> = ApiResponse.empty()
    var apiError: ApiError? = null
    // Negative retry counts clamp to zero, so there is always at least one attempt; retryCount 2
    // gives 3 attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    var attempt = 0
    while (attempt < maxAttempts) {
        try {
            resp = RoomGatewayProtoRepository.getShopConfig(
                version = version,
                versionTime = versionTime
            )
            if (resp.isSuccess()) return resp
            val errorCode = resp.getCode()
            val errorMessage = if (config.useLocalErrorMessage) resp.codeToMsg() else resp.getMessage()
            apiError = ApiError(errorCode, errorMessage).apply {
                setOriginalMessage(resp.getMessage())
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so that a cancelled coroutine stops retrying instead of
            // becoming an error response.
            if (e is CancellationException) throw e
            logError { "getShopConfig failed: $e" }
            resp = fromThrowable<InitShopConfigReply>(e)
            apiError = resp.getApiError()
        }
        attempt++
        if (attempt < maxAttempts && config.useBackoff) {
            val delayMs = retryDelayMillis(attempt)
            delay(delayMs.toDuration(DurationUnit.MILLISECONDS))
        }
    }
    // Auto handling runs once, after every attempt has failed, and never once per attempt.
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            apiError.handleAutoError(gatewayErrorIgnoreInternalHandle)
        }
    }
    resp.setApiError(apiError)
    return resp
}
