/*
 * Requests a shop result from the room gateway and retries failed attempts up to a configured
 * count, with optional pauses between them. Each attempt either returns at once on success or
 * records its failure as an ApiError. After the last attempt, the final error can be dispatched on
 * the main thread and is attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.ShopResultModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.milliseconds

/**
 * 通过网关请求商店结果，失败时按配置重试
 */
suspend fun requestShopTheme(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    shopId: Int,
): ApiResponse<ShopResultModel> {
    var response = ApiResponse.empty<ShopResultModel>()
    var lastError: ApiError? = null
    // A zero or negative maxRetries still allows one attempt, and 3 allows 4 attempts.
    val attempts = maxOf(config.retryCount, 0) + 1
    repeat(attempts) { index ->
        try {
            response = RoomGatewayProtoRepository.useTheme(shopId)
            if (response.isSuccess) {
                return response
            }
            // originalMessage keeps the gateway's raw text even when the code-derived message
            // replaces it.
            val message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            lastError = ApiError(response.code, message).apply {
                originalMessage = response.message
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops instead of being retried as a
            // failure.
            throw e
        } catch (error: Throwable) {
            logError { "syncPremiseGateway: $error" }
            response = fromThrowable(error)
            lastError = response.apiError
        }
        // No pause follows the final attempt, and retryDelay receives the 1-based number of the
        // attempt just finished.
        if (index + 1 < attempts && config.useBackoff) {
            delay(retryDelayMillis(index + 1).milliseconds)
        }
    }
    if (autoHandError) {
        // The error is dispatched on the main thread, and immediate skips re-posting when the
        // caller is already there.
        withContext(Dispatchers.Main.immediate) {
            lastError?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
            }
        }
    }
    // The last attempt's response is returned carrying the last recorded error.
    response.apiError = lastError
    return response
}
