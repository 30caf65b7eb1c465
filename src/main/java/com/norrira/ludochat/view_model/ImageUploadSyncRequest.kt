/*
 * Runs the gateway image synchronization check on a notice image URL in a retry loop. Each attempt
 * returns at once on success; otherwise it records the failure as an ApiError together with that
 * attempt's response, and it may wait with backoff before the next attempt. Once every attempt has
 * failed, it can dispatch the last error on the main dispatcher, then returns the last response
 * with that error attached.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.proto.EnumUpLoadBucketType
import com.norrira.proto.StringReply
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 图片同步检测请求：对 [RoomGatewayProtoRepository.imageSynchronizationDetection] 的 suspend 封装，
 * 封装重试与错误处理职责。
 *
 * 调用方通过构造参数注入图片信息、重试策略与错误处理，返回统一的 [ApiResponse]。
 */
class ImageUploadSyncRequest(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val imageInfo: ImageUrlInfo,
) {

    /**
     * 执行检测请求。内置最多 [FetchPolicy.retryCount] 次重试；开启 [FetchPolicy.useBackoff] 时，重试前按 [retryDelayMillis] 等待，
     * 成功时返回响应，所有尝试失败后返回错误响应（[ApiResponse.apiError] 携带最后一次失败的错误信息）。
     * [autoHandError] 为 true 时，在主线程处理最后一次的错误。
     */
    suspend operator fun invoke(): ApiResponse<StringReply> {
        var lastError: ApiError? = null
        var finalResponse: ApiResponse<StringReply> = ApiResponse.empty()
        // A zero or negative retryCount still gives one attempt; retryCount 2 gives 3 attempts.
        val attempts = config.retryCount.coerceAtLeast(0) + 1
        repeat(attempts) { attempt ->
            try {
                val response = RoomGatewayProtoRepository.imageSynchronizationDetection(
                    EnumUpLoadBucketType.noticeImg,
                    imageInfo.originalUrl)
                if (response.isSuccess) {
                    // This return leaves invoke itself, so a success skips error dispatch and the
                    // apiError overwrite below.
                    return response
                }
                // Either way, the server's own text is kept in originalMessage.
                val displayMsg = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
                lastError = ApiError(code = response.code, message = displayMsg).also {
                    it.originalMessage = response.message
                }
                finalResponse = response
            } catch (cause: Throwable) {
                // Cancellation is rethrown so that a cancelled coroutine is not turned into an
                // error response or retried.
                if (cause is CancellationException) throw cause
                runInRelease {
                    cause.printStackTrace()
                }
                val errorResponse = fromThrowable<StringReply>(cause)
                lastError = errorResponse.apiError
                finalResponse = errorResponse
            }
            // No wait follows the final attempt; with 3 attempts it waits retryDelayMillis(1),
            // then retryDelayMillis(2).
            if (attempt < attempts - 1 && config.useBackoff) {
                delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
            }
        }
        if (autoHandError) {
            withContext(Dispatchers.Main.immediate) {
                dispatchApiError(lastError, gatewayErrorIgnoreInternalHandle)
            }
        }
        // For a failed server reply, this swaps the response's error for the one built above with
        // the chosen display message.
        finalResponse.apiError = lastError
        return finalResponse
    }
}
