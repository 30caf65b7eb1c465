/*
 * Requests a picture URL from the room gateway for an upload bean, retrying failed attempts as the
 * fetch policy allows. Each attempt either returns at once on success or records an ApiError built
 * from the failed response or from a thrown exception. An optional backoff delay separates
 * attempts. After the last failure, the final error may be dispatched on the main thread, then it
 * is attached to the last response, which is returned.
 */
package com.norrira.ludochat.utils

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.ext_fun.toLongOrZero
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * [UploadUtils.uploadQNPicUrl] 的请求重试实现
 *
 * 失败时按配置重试（可选退避等待），结束后如需自动处理错误，则在主线程分发最后一次的错误。
 */
private class QnPicUrlAttempt(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener?,
    private val autoHandError: Boolean,
    private val uploadBean: UploadUtils.UploadBean,
    private val url: String
) {

    suspend operator fun invoke(): ApiResponse<String> {
        var lastError: ApiError? = null
        var current: ApiResponse<String> = ApiResponse.empty()

        // Negative retry counts are clamped to zero, so there is at least one attempt; retryCount
        // 2 gives 3 attempts.
        val maxAttempts = (config.retryCount.coerceAtLeast(0) + 1)
        var attempt = 0

        while (attempt < maxAttempts) {
            try {
                val response = RoomGatewayProtoRepository.picQiNiu(
                    uploadBean.id.toLongOrZero(),
                    uploadBean.type,
                    url
                )

                current = response

                // Success returns immediately, skipping error dispatch and leaving the response's
                // apiError untouched.
                if (response.isSuccess) {
                    return response
                }

                lastError = ApiError(
                    code = response.code,
                    message = if (config.useLocalErrorMessage) {
                        response.codeToMsg()
                    } else {
                        response.message
                    }
                ).apply {
                    originalMessage = response.message
                }
            } catch (tr: Throwable) {
                // Cancellation is rethrown so a cancelled coroutine stops instead of being
                // retried.
                if (tr is CancellationException) {
                    throw tr
                }
                runInRelease { tr.printStackTrace() }
                current = fromThrowable(tr)
                lastError = current.apiError
            }

            attempt++

            if (attempt < maxAttempts && config.useBackoff) {
                delay(retryDelayMillis(attempt).milliseconds)
            }
        }

        if (autoHandError) {
            val handler = gatewayErrorIgnoreInternalHandle
            val toReport = lastError
            // Dispatch runs on the main dispatcher, without re-dispatching if already there;
            // nothing is reported when no error was recorded.
            withContext(Dispatchers.Main.immediate) {
                if (toReport != null) {
                    ApiErrorDispatcher.Instance.handler.handle(toReport, handler)
                }
            }
        }

        // The last error overwrites the response's apiError, so the caller sees the final failure
        // whether or not it was dispatched.
        current.apiError = lastError
        return current
    }
}
