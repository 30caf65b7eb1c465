/*
 * Fetches the room theme list for one shop level from the gateway and tries again when an attempt
 * fails. A successful response is returned at once. A failure, either a non-success response or a
 * thrown error, becomes an ApiError. After the last attempt, that error may be passed to the
 * shared handler on the main thread and is attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.RoomThemeTotalModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis

/**
 * 请求执行器：
 * - 负责 gateway 调用、重试和统一错误转换
 * - autoHandError 为 true 时，在主线程把最终错误交给统一错误处理
 */
internal class ShopRoomThemeFetch(
    /**
     * 统一请求参数：重试次数、重试之间是否等待、是否本地化错误消息。
     */
    private val config: FetchPolicy,
    private val errorListener: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val shopLvType: Int,
) {
    suspend operator fun invoke(): ApiResponse<List<RoomThemeTotalModel>> {
        var response = ApiResponse.empty<List<RoomThemeTotalModel>>()
        var fetchError: ApiError? = null
        // The attempt count is retryCount clamped at zero plus one: retryCount 2 gives 3 attempts,
        // and -1 gives 1.
        repeat(config.retryCount.coerceAtLeast(0) + 1) { attemptIndex ->
            runCatching {
                response = RoomGatewayProtoRepository.getThemeList(shopLvType)
                if (response.isSuccess) {
                    // This returns from invoke itself, so on success there is no error dispatch
                    // and apiError is left untouched.
                    return response
                }
                fetchError = ApiError(
                    code = response.code,
                    message = if (config.useLocalErrorMessage) {
                        response.codeToMsg()
                    } else {
                        response.message
                    },
                ).apply {
                    // The server text is kept here even when the displayed message was replaced by
                    // the local code mapping.
                    originalMessage = response.message
                }
            }.onFailure { throwable ->
                if (throwable is CancellationException) throw throwable
                runInRelease(StackTracePrinter(throwable))
                response = fromThrowable(throwable)
                fetchError = response.apiError
            }
            // This only ends the current iteration. Without backoff the next attempt starts at
            // once, and on the last attempt the delay is skipped.
            if ((attemptIndex + 1) >= (config.retryCount.coerceAtLeast(0) + 1) || !config.useBackoff) {
                return@repeat
            }
            // The delay is looked up by the 1-based number of the attempt that just failed.
            kotlinx.coroutines.delay(retryDelayMillis(attemptIndex + 1).milliseconds)
        }
        if (autoHandError) {
            withContext(Dispatchers.Main.immediate) {
                // If no error was recorded, dispatch is skipped.
                ApiErrorDispatcher.Instance.handler.handle(fetchError ?: return@withContext, errorListener)
            }
        }
        response.apiError = fetchError
        return response
    }
}
