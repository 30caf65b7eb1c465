/*
 * Fetches the emoji configuration from the gateway repository with bounded retries, and returns
 * the first successful response at once. A failed attempt, whether an unsuccessful response or a
 * thrown exception, becomes an ApiError. Only the last response and error are kept, with an
 * optional wait between attempts. After the final failure the error can be dispatched on the main
 * thread, and it is then attached to the returned response.
 */
package com.norrira.ludochat.view

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.GifListJson
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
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

/**
 * 按配置的次数重试拉取表情配置；全部失败且 autoHandError 时在主线程分发错误。
 */
class EmojiConfigRetryFetch(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val iForceRefresh: Boolean,
) {

    suspend operator fun invoke(): ApiResponse<List<GifListJson>> {
        var lastResponse: ApiResponse<List<GifListJson>> = ApiResponse.empty()
        var lastError: ApiError? = null
        // retryCount counts attempts after the first and is clamped at zero, so -2 gives 1 attempt
        // and 2 gives 3.
        val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

        for (attempt in 0 until maxAttempts) {
            try {
                lastResponse = RoomGatewayProtoRepository.getEmojiConfig(iForceRefresh)
                if (lastResponse.isSuccess()) {
                    return lastResponse
                }
                // The code is kept; the message is the local text for the code or the server
                // message, while originalMessage keeps the server message.
                lastError = ApiError(
                    lastResponse.code,
                    if (config.useLocalErrorMessage) lastResponse.codeToMsg() else lastResponse.message
                ).also { it.originalMessage = lastResponse.message }
            } catch (exp: Throwable) {
                // Cancellation is rethrown so the coroutine stops instead of being counted as a
                // failed attempt.
                if (exp is CancellationException) throw exp
                exp.apply { runInRelease { printStackTrace() } }
                lastResponse = fromThrowable(exp)
                lastError = lastResponse.apiError
            }
            // No wait follows the last attempt; with 3 attempts the waits use retryDelayMillis(1)
            // and retryDelayMillis(2).
            if (attempt + 1 < maxAttempts && config.useBackoff) {
                delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
            }
        }

        if (autoHandError) {
            withContext(Dispatchers.Main.immediate) {
                lastError?.let { error ->
                    ApiErrorDispatcher.Instance.handler.handle(error, gatewayErrorIgnoreInternalHandle)
                }
            }
        }
        // The returned response carries the error from the last attempt.
        lastResponse.apiError = lastError
        return lastResponse
    }
}
