package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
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
 * 带重试（Retry）的关注房间请求，成功时直接返回响应。
 *
 * 失败时按 `config.retryCount` 重试；全部失败后，假如 `autoHandError=true` 就在主线程分发
 * 最后的错误事件；最终 `response.apiError` 要带错误，以便 UI 呈现错误态。
 */
internal suspend fun followRoomWithRetry(
    config: FetchPolicy,
    errorListener: DelegatingErrorListener,
    autoHandError: Boolean,
    roomId: Long,
    currentFollow: Int,
): ApiResponse<Int> {
    var resp = ApiResponse.empty<Int>()
    var lastError: ApiError? = null
    // One first attempt plus retries; retryCount 2 gives 3 attempts, and a negative count still
    // makes one.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    repeat(maxAttempts) { attempt ->
        try {
            resp = RoomGatewayProtoRepository.followRoom(roomId, currentFollow)
            // Success returns at once, so no error is dispatched.
            if (resp.isSuccess) return resp
            val message = if (config.useLocalErrorMessage) resp.codeToMsg() else resp.message
            lastError = ApiError(code = resp.code, message = message).also { it.originalMessage = resp.message }
        } catch (e: Throwable) {
            // Rethrow cancellation so a cancelled coroutine stops instead of being counted as a
            // failed attempt and retried.
            if (e is CancellationException) {
                throw e
            }
            runInRelease { e.printStackTrace() }
            resp = fromThrowable(throwable = e)
            lastError = resp.apiError
        }
        // No wait after the final attempt; the delay grows with the attempt number.
        if (attempt + 1 < maxAttempts && config.useBackoff) {
            delay(retryDelayMillis(attempt = attempt + 1).toDuration(DurationUnit.MILLISECONDS))
        }
    }
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            lastError?.let { ApiErrorDispatcher.Instance.handler.handle(error = it, listener = errorListener) }
        }
    }
    // Overwrite with the last failure so the UI sees it, whether or not it was dispatched.
    resp.apiError = lastError
    return resp
}
