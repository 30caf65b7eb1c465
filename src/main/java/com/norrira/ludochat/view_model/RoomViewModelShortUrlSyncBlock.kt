/*
 * Fetches a room's short URL from the gateway repository with retries and optional backoff,
 * returning the first successful response or else the last failed one. Non-success responses and
 * thrown exceptions both become the last error, which is dispatched on the main thread when
 * autoHandError is set and then attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlin.math.max
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * RoomViewModel 中 getShortUrl 内部的
 * 短 URL 拉取挂起块：带重试逻辑的 RoomGateway 短 URL 请求，在主线程分发错误。
 */
internal class RoomViewModelShortUrlSyncBlock(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val eventId: Int,
    private val roomId: Long,
) {
    suspend operator fun invoke(): ApiResponse<String> {
        var result: ApiResponse<String> = ApiResponse.empty()
        var lastError: ApiError? = null
        // A negative retry count is clamped to zero, so there is always at least one attempt;
        // retryCount 2 gives 3 attempts.
        val totalAttempts = max(config.retryCount, 0) + 1

        for (attempt in 0 until totalAttempts) {
            try {
                val resp = RoomGatewayProtoRepository.shortUrl(
                    eventId, roomId
                )
                result = resp
                if (resp.isSuccess) {
                    // 请求成功，直接返回
                    return resp
                }
                val msgOut = if (config.useLocalErrorMessage) resp.codeToMsg() else resp.message
                lastError = ApiError(resp.code, msgOut).also {
                    it.originalMessage = resp.message
                }
            } catch (cause: Throwable) {
                // Cancellation is rethrown so the coroutine stops instead of being recorded as a
                // failure and retried.
                if (cause is CancellationException) throw cause
                logError { cause.toString() }
                result = fromThrowable(cause)
                lastError = result.apiError
            }

            // No wait follows the final attempt; the backoff index starts at 1, so the wait after
            // the first attempt uses backoffMillis(1).
            if (attempt + 1 < totalAttempts && config.useBackoff) {
                val ms = retryDelayMillis(attempt + 1)
                delay(ms.milliseconds)
            }
        }

        if (autoHandError) {
            withContext(Dispatchers.Main.immediate) {
                // Skipped when no error was recorded.
                lastError?.let { err ->
                    ApiErrorDispatcher.Instance.handler.handle(err, gatewayErrorIgnoreInternalHandle)
                }
            }
        }
        result.apiError = lastError
        return result
    }
}
