/*
 * Fetches an image upload token from the room gateway for the current user, retrying on business
 * failures and thrown exceptions until the attempt budget from FetchPolicy is used up. A
 * successful reply is returned at once. Otherwise the last response and its ApiError are kept,
 * optionally dispatched on the main thread, and returned together so callers can inspect the
 * failure.
 */
package com.norrira.ludochat.image

import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.proto.UploadTokenReply
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import com.norrira.ludochat.ext_fun.logError

class FetchUploadInfoTask(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val uploader: RoomQNImageUploader,
    private val imageType: Int
) {
    suspend operator fun invoke(): ApiResponse<UploadTokenReply> {
        var response: ApiResponse<UploadTokenReply>? = null
        var apiError: ApiError? = null
        
        // 重试逻辑
        val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
        // Always at least one attempt: maxRetries 2 gives 3 attempts, and a negative maxRetries
        // gives 1.
        for (attempt in 0 until maxAttempts) {
            try {
                response = RoomGatewayProtoRepository.getPicUpToken(
                    AccountManager.selfUid,
                    uploader.uploadType,
                    imageType
                )
                if (response.isSuccess) {
                    // 成功：直接返回响应
                    return response
                } else {
                    // 业务失败：记录并进行重试
                    apiError = ApiError(
                        response.code,
                        if (config.useLocalErrorMessage) response.codeToMsg() else response.message
                    ).apply {
                        originalMessage = response.message
                    }
                    // Waits only when another attempt follows, so the last failure returns without
                    // delay; the first retry uses delay index 1.
                    if (attempt + 1 < maxAttempts && config.useBackoff) {
                        delay(retryDelayMillis(attempt + 1).milliseconds)
                    }
                }
            } catch (exception: Throwable) {
                // Rethrowing cancellation stops the loop at once instead of counting it as a
                // retryable failure.
                if (exception is CancellationException) throw exception // 协程取消不重试
                logError { exception }
                // 出错：转换为错误并进行重试
                response = fromThrowable(exception)
                apiError = response.apiError
                if (attempt + 1 < maxAttempts && config.useBackoff) {
                    delay(retryDelayMillis(attempt + 1).milliseconds)
                }
            }
        }

        // 所有重试都失败后的处理
        if (autoHandError) {
            // Error dispatch runs on the main thread; immediate skips re-dispatch when already
            // there.
            withContext(Dispatchers.Main.immediate) {
                apiError?.let {
                    ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
                }
            }
        }
        // 返回一个包含错误信息的响应
        val finalResponse = response ?: ApiResponse.empty()
        // The error from the last failed attempt is attached, overwriting any error on the
        // response itself.
        finalResponse.apiError = apiError
        return finalResponse
    }
}
