/*
 * Fetches a room's settings through the Proto gateway and retries failed attempts according to a
 * FetchPolicy. Each failure is turned into an ApiError, either from the reply's code and message
 * or from a thrown exception. A successful reply is returned at once. If every attempt fails, the
 * last error is optionally dispatched on the main thread. That error is then attached to the last
 * response and returned.
 */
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
import com.norrira.proto.RoomSettingReply
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.delay

/**
 * 房间设置同步 invoke()：
 * - 通过 Proto 网关拉取房间设置，失败时按 config 重试（可选退避等待）
 * - 失败结果转成 ApiError，最终挂到返回的 ApiResponse 上
 * - autoHandError 为 true 时，在主线程把最后的 apiError 交给统一错误处理
 */
internal class RoomSettingSyncBlock(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val roomID: Long,
    private val barType: Int,
) {
    suspend operator fun invoke(): ApiResponse<RoomSettingReply> {
        var last: ApiResponse<RoomSettingReply> = ApiResponse.empty()
        var lastApiError: ApiError? = null
        // Negative retry counts are clamped, so there is always at least one attempt; retryCount 2
        // gives attempts 0, 1 and 2.
        val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
        for (attempt in 0 until maxAttempts) {
            try {
                // Proto 网关拉取；返回业务 code/message，失败时需要转 ApiError。
                last = RoomGatewayProtoRepository.getRoomSettingMsg(roomID, barType)
                // A success skips error handling entirely and is returned without an apiError set.
                if (last.isSuccess) return last
                val code = last.code
                val msg = if (config.useLocalErrorMessage) last.codeToMsg() else last.message
                lastApiError = ApiError(code, msg).apply {
                    originalMessage = last.message
                }
            } catch (e: Throwable) {
                // 协程取消需要向上传播，不再重试。
                if (e is CancellationException) throw e
                // 打印异常堆栈。
                runInRelease(ErrorLogAction(e))
                // The exception's response replaces any earlier reply, so only the last attempt's
                // outcome survives.
                last = fromThrowable(e)
                lastApiError = last.apiError
            }
            // There is no wait after the final attempt; with three attempts, the delays use 1 and
            // 2.
            if (attempt < maxAttempts - 1 && config.useBackoff) {
                delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
            }
        }
        if (autoHandError) {
            withContext(Dispatchers.Main.immediate) {
                // The handler runs only when an error was recorded.
                lastApiError?.let { error ->
                    ApiErrorDispatcher.Instance.handler.handle(error, gatewayErrorIgnoreInternalHandle)
                }
            }
        }
        // Overwrites any apiError on the response with the last attempt's error.
        last.apiError = lastApiError
        return last
    }
}
