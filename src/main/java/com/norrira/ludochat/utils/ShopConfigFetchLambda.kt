/*
 * Fetches shop configuration from the room gateway for a given version and versionTime, making up
 * to retryCount + 1 attempts and returning the first successful reply at once. Each failed reply
 * or thrown exception overwrites the kept response and error, so only the last attempt's outcome
 * survives. Backoff delays can separate attempts, and the final error may be sent on the main
 * thread before it is attached to the returned response.
 */
package com.norrira.ludochat.utils

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.proto.InitShopConfigReply
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * 从网关拉取商店配置，按策略重试；失败且 autoHandError 为 true 时在主线程分发最后一次错误。
 */
suspend fun fetchShopConfigWithRetry(
    config: FetchPolicy,
    listener: DelegatingErrorListener,
    autoHandError: Boolean,
    version: Long,
    versionTime: Long
): ApiResponse<InitShopConfigReply> {
    var apiResponse: ApiResponse<InitShopConfigReply> = ApiResponse.empty()
    var apiError: ApiError? = null
    // Negative counts clamp to zero so at least one attempt runs; retryCount -2 gives exactly one
    // call.
    val retryCount = config.retryCount.coerceAtLeast(0)
    var attempt = 0

    repeat(retryCount + 1) {
        try {
            val reply = RoomGatewayProtoRepository.initShopConfig(version, versionTime)
            apiResponse = reply
            if (reply.isSuccess) {
                return reply
            } else {
                val errorMessage = if (config.useLocalErrorMessage) reply.codeToMsg() else apiResponse.message
                apiError = ApiError(apiResponse.code, errorMessage).apply {
                    originalMessage = apiResponse.message
                }
            }
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of counting it as a failed
            // attempt.
            if (throwable is CancellationException) {
                throw throwable
            }
            runInRelease {
                throwable.printStackTrace()
            }
            apiResponse = fromThrowable(throwable)
            apiError = apiResponse.apiError
        }
        attempt++
        val shouldDelayRetry = attempt < retryCount + 1 && config.useBackoff
        if (shouldDelayRetry) {
            delay(retryDelayMillis(attempt).toDuration(DurationUnit.MILLISECONDS))
        }
    }

    if (autoHandError) {
        // Main.immediate runs the handler without re-dispatching when already on the main thread.
        withContext(Dispatchers.Main.immediate) {
            apiError?.let { error ->
                ApiErrorDispatcher.Instance.handler.handle(error, listener)
            }
        }
    }
    // The error is attached even when autoHandError is false, so callers can inspect the last
    // failure.
    apiResponse.apiError = apiError
    return apiResponse
}
