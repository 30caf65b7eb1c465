/*
 * Fetches an image upload token from the room gateway for the current account, trying up to the
 * policy's retry count plus one times, with optional backoff delays between tries. A successful
 * reply is returned at once. Otherwise the last failure's ApiError is attached to the returned
 * response, and when automatic handling is on it is also passed to the error listener on the main
 * dispatcher.
 */
package com.norrira.ludochat.image

import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.proto.UploadTokenReply

import java.util.concurrent.CancellationException

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 请求图片上传token的协程
 */
class PicUploadTokenRequest(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val uploader: RoomQNImageUploader,
    private val imageType: Int
) {
    suspend operator fun invoke(): ApiResponse<UploadTokenReply> {
        var resultData: ApiResponse<UploadTokenReply> = ApiResponse.empty()
        var apiError: ApiError? = null
        // A negative retryCount is clamped, so there is always at least one attempt; retryCount 2
        // gives 3 attempts.
        val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
        var attempt = 0
        while (attempt < maxAttempts) {
            try {
                resultData = RoomGatewayProtoRepository.getPicUpToken(AccountManager.selfUid, uploader.uploadType, imageType)
                if (resultData.isSuccess) {
                    return resultData
                } else {
                    // Uses the locally mapped text for the code when the policy asks for it, while
                    // the server text is kept as originalMessage.
                    val msg = if (config.useLocalErrorMessage) resultData.codeToMsg() else resultData.message
                    apiError = ApiError(resultData.code, msg).apply { originalMessage = resultData.message }
                }
            } catch (e: Throwable) {
                // Cancellation is rethrown so the coroutine stops instead of being retried or
                // reported as an API error.
                if (e is CancellationException) throw e
                runInRelease { e.printStackTrace() }
                resultData = fromThrowable(e)
                apiError = resultData.apiError
            }
            // The attempt is counted before the check, so no delay follows the final attempt.
            attempt++
            if (attempt < maxAttempts && config.useBackoff) {
                delay(retryDelayMillis(attempt).toDuration(DurationUnit.MILLISECONDS))
            }
        }
        if (autoHandError) {
            withContext(Dispatchers.Main.immediate) {
                apiError?.let { gatewayErrorIgnoreInternalHandle.onApiError(it) }
            }
        }
        // The response carries the error recorded for the last attempt.
        resultData.apiError = apiError
        return resultData
    }
}
