/*
 * Fetches an upload token for room images from the gateway and retries when it fails. Each attempt
 * either returns a successful reply at once or records the failure as an ApiError. After the last
 * attempt, the final response is returned with that error attached. If asked, the handler first
 * deals with the error on the main thread.
 */
package com.norrira.ludochat.image

import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.proto.UploadTokenReply
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import com.norrira.ludochat.ext_fun.logError

class RoomQNImageUploader : QNImageUploader<UploadTokenReply>() {

    suspend fun fetchUploadInfo(
        config: FetchPolicy,
        gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
        autoHandError: Boolean,
        imageType: Int
    ): ApiResponse<UploadTokenReply> {
        var resp: ApiResponse<UploadTokenReply> = ApiResponse.empty()
        var lastError: ApiError? = null
        // Negative retry counts become zero, so at least one request is always made; a maxRetries
        // of 2 gives three attempts.
        val maxRetries = config.retryCount.coerceAtLeast(0)
        var attempt = 0

        while (attempt <= maxRetries) {
            try {
                val replyResp =
                    RoomGatewayProtoRepository.fetchUploadToken(AccountManager.selfUid, uploadScene, imageType)
                resp = replyResp
                if (replyResp.isSuccess) {
                    return replyResp
                }
                // 按配置把错误码转换为提示文案，否则使用服务端返回的文案
                val message = if (config.useLocalErrorMessage) replyResp.codeToMsg() else replyResp.message
                val apiError = ApiError(replyResp.code, message)
                apiError.originalMessage = replyResp.message
                lastError = apiError
            } catch (e: Throwable) {
                // Cancellation is rethrown so the coroutine stops instead of being treated as a
                // network failure and retried.
                if (e is CancellationException) {
                    throw e
                }
                logError { e.toString() }
                // 异常统一转换为失败响应
                val netApiErrorResp = fromThrowable<UploadTokenReply>(e)
                resp = netApiErrorResp
                lastError = netApiErrorResp.apiError
            }
            attempt++
            if (attempt <= maxRetries && config.useBackoff) {
                delay(retryDelayMillis(attempt).toDuration(DurationUnit.MILLISECONDS))
            }
        }

        // 重试用尽后在主线程处理错误
        if (autoHandError) {
            withContext(Dispatchers.Main.immediate) {
                gatewayErrorIgnoreInternalHandle.handle(lastError)
            }
        }
        // The last error, whether from a failed reply or an exception, is attached to the last
        // response.
        resp.apiError = lastError
        return resp
    }
}
