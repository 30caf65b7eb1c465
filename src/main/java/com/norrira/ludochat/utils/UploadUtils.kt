/*
 * Reports an uploaded picture URL back to the caller, and for upload type 1 first registers that
 * URL with the room gateway. uploadPic chooses the path by type. For other types, the URL is
 * checked on the main thread and no request is sent. For type 1, a coroutine on Main in the
 * caller's scope calls syncPremiseGateway up to twice, and each call loops through its own retry
 * attempts. Every path ends in exactly one UploadCallback call: onSuccess with the URL, or
 * onFailed(1).
 */
package com.norrira.ludochat.utils

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.ext_fun.toLongOrZero
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.techtrace.tracer.biz.uploadpic.UploadPicBizType
import app.upload.HttpFileUploader
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import util.MainThreadHelper
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds

object UploadUtils {

    interface UploadCallback {
        fun onFailed(failedType: Int)
        fun onSuccess(url: String)
    }

    class UploadBean(
        val type: Int,
        val id: String,
        val bizType: UploadPicBizType?,
    ) {
        fun describe(): String {
            return "scene: ${bizType?.name}, uploadType: $type"
        }
    }

    /**
     * An empty URL is the only failure signal here and maps to code 1; any other string succeeds
     * unchanged.
     */
    private fun dispatchResult(url: String, callback: UploadCallback) {
        if (url.isEmpty()) {
            callback.onFailed(1)
        } else {
            callback.onSuccess(url)
        }
    }

    /**
     * Only type 1 touches the network. Other types get their callback posted to the main thread
     * later, even when called from it.
     */
    fun uploadPic(uploadBean: UploadBean, url: String, callback: UploadCallback, scope: CoroutineScope) {
        if (uploadBean.type == 1) {
            uploadPicUrlToServer(uploadBean, url, callback, scope)
        } else {
            dispatchUrlResult(url, callback)
        }
    }

    /**
     * Sends the image file at [path] to the upload address [fileUrl] that the server handed out
     * (a PUT of the file, on the IO dispatcher). An HTTP 2xx goes on as [uploadPic] with that
     * address for [type]; any other answer, or a failed send, calls onFailed(1) on the main thread.
     */
    fun uploadImage(type: Int, path: String, fileUrl: String, callback: UploadCallback, scope: CoroutineScope) {
        scope.launch(Dispatchers.Main) {
            val status = withContext(Dispatchers.IO) {
                runCatching {
                    HttpFileUploader().putRequest(mapOf("Content-Type" to "image/*"), fileUrl, null, File(path))
                }.getOrDefault(0)
            }
            if (status in 200..299) {
                uploadPic(UploadBean(type, fileUrl, null), fileUrl, callback, scope)
            } else {
                callback.onFailed(1)
            }
        }
    }

    private fun dispatchUrlResult(url: String, callback: UploadCallback) {
        MainThreadHelper.post {
            dispatchResult(url, callback)
        }
    }

    // 通知服务器上传图片
    private fun uploadPicUrlToServer(uploadBean: UploadBean, url: String, callback: UploadCallback, scope: CoroutineScope) {
        // Launching on Main makes both callbacks run on the main thread. If the scope is cancelled
        // first, no callback fires.
        scope.launch(Dispatchers.Main) {
            // Each call can make up to maxAttempts requests, so total requests reach twice that.
            // With autoHandError left true, a failed first call already dispatches its error
            // before the second call.
            var response = syncPremiseGateway(uploadBean = uploadBean, url = url)
            if (!response.isSuccess) {
                // second attempt before reporting failure
                response = syncPremiseGateway(uploadBean = uploadBean, url = url)
            }
            if (response.isSuccess) {
                callback.onSuccess(url)
            } else {
                callback.onFailed(1)
            }
        }
    }

    private suspend fun syncPremiseGateway(
        retryConfig: FetchPolicy = FetchPolicy.RetryCountPolicy(),
        errorHandler: DelegatingErrorListener? = null,
        autoHandError: Boolean = true,
        uploadBean: UploadBean,
        url: String
    ): ApiResponse<String> {
        var pair: ApiResponse<String> = ApiResponse.Companion.empty()
        var apiError: ApiError? = null
        // Negative retry counts clamp to zero, so maxRetry 2 gives 3 attempts and -1 gives 1.
        val maxAttempts = retryConfig.retryCount.coerceAtLeast(0) + 1
        var attempt = 0
        while (true) {
            try {
                val id = uploadBean.id.toLongOrZero()
                pair = RoomGatewayProtoRepository.picQiNiu(id, uploadBean.type, url)
                if (pair.isSuccess) {
                    return pair
                }
                // The displayed message is either mapped from the code or the raw server text; the
                // raw text is always kept as originalMessage.
                val errorMsg = if (retryConfig.useLocalErrorMessage) pair.codeToMsg() else pair.message
                val error = ApiError(pair.code, errorMsg)
                error.originalMessage = pair.message
                apiError = error
            } catch (e: Throwable) {
                // Cancellation is rethrown so a cancelled coroutine stops instead of being counted
                // and retried as a network failure.
                if (e is CancellationException) throw e
                runInRelease { e.printStackTrace() }
                pair = fromThrowable<String>(e)
                apiError = pair.apiError
            }
            attempt++
            if (attempt >= maxAttempts) {
                // The error is dispatched on the main thread once, only after the last attempt.
                if (autoHandError) {
                    withContext(Dispatchers.Main.immediate) {
                        apiError?.let { ApiErrorDispatcher.Instance.handler.handle(it, errorHandler) }
                    }
                }
                pair.apiError = apiError
                return pair
            }
            // wait before the next attempt only when the config allows it
            if (retryConfig.useBackoff) {
                // The wait grows with the attempt number already made, starting from 1.
                delay(retryDelayMillis(attempt).milliseconds)
            }
        }
    }
}
