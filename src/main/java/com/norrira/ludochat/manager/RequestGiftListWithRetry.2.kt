/*
 * Fetches the gift list from the room gateway, retrying up to the configured count, and returns
 * the last response with its error attached. Each attempt either returns at once on success or
 * records an ApiError, built from the response code or from a thrown error. An optional delay runs
 * between attempts. After every attempt fails, the last error may be dispatched on the main thread
 * before returning.
 */
package com.norrira.ludochat.manager

import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.GiftGroupModel
import com.norrira.ludochat.model.PChatGiftModel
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
 * 协程内拉取礼品列表，失败时按配置重试
 * @return 始终返回 [com.norrira.ludochat.base.ApiResponse]
 */
suspend fun requestGiftListWithRetry(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean
): ApiResponse<List<GiftGroupModel<PChatGiftModel>>> {
    var lastResponse: ApiResponse<List<GiftGroupModel<PChatGiftModel>>> = ApiResponse.empty()
    var lastApiError: ApiError? = null
    // coerceAtLeast keeps at least one attempt; maxRetries 2 gives 3 attempts, and -1 gives 1.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

    repeat(maxAttempts) { attemptIndex ->
        try {
            lastResponse = RoomGatewayProtoRepository.getPrivateTagPropConfigList()
            if (lastResponse.isSuccess) {
                // repeat is inline, so this returns from the whole function, skipping later
                // attempts and error dispatch.
                return lastResponse
            } else {
                val code = lastResponse.code
                val message = if (config.useLocalErrorMessage) {
                    lastResponse.codeToMsg()
                } else {
                    lastResponse.message
                }
                // originalMessage keeps the raw server message even when codeToMsg text was
                // chosen.
                lastApiError = ApiError(code, message).apply {
                    this.originalMessage = lastResponse.message
                }
            }
        } catch (error: Throwable) {
            // Rethrowing cancellation lets the coroutine stop instead of counting as a failed
            // attempt.
            if (error is CancellationException) throw error
            logError { error.toString() }
            val networkResponse = fromThrowable<List<GiftGroupModel<PChatGiftModel>>>(error)
            lastResponse = networkResponse
            lastApiError = networkResponse.apiError
        }

        // There is no delay after the last attempt; with 3 attempts, delays use
        // retryDelayMillis(1) and then retryDelayMillis(2).
        if (attemptIndex + 1 < maxAttempts && config.useBackoff) {
            delay(retryDelayMillis(attemptIndex + 1).milliseconds)
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            val err = lastApiError
            if (err != null) {
                ApiErrorDispatcher.Instance.handler.handle(err, gatewayErrorIgnoreInternalHandle)
            }
        }
    }
    // Attaching the error here means callers see it even when autoHandError is false.
    lastResponse.apiError = lastApiError
    return lastResponse
}
