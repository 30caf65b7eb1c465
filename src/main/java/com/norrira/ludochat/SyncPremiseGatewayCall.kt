/*
 * Posts a protobuf request to the room gateway with retries and returns the last outcome as an
 * ApiResponse. Each attempt parses a business code and message from the response: a success
 * returns at once, while a business failure or a thrown error records an ApiError and tries again.
 * After the last attempt, the error is dispatched on the main thread if autoHandError is set, and
 * it is attached to the returned result.
 */
package com.norrira.ludochat

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds

/**
 * 按 [config] 的重试次数请求房间网关，成功时直接返回结果；
 * 全部尝试失败后按需在主线程分发错误，并把错误写入返回的结果。
 */
suspend fun syncPremiseGatewayCall(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    serviceMethod: String,
    requestPbBytes: ByteArray,
    service: LudoChatService,
): ApiResponse<ByteArray> {
    var result: ApiResponse<ByteArray> = ApiResponse.empty()
    var apiError: ApiError? = null
    // retryCount counts extra tries, so 2 gives 3 attempts and a negative value still gives 1.
    val attempts = config.retryCount.coerceAtLeast(0) + 1
    var attempt = 0
    var bizCode: Int = 0
    while (attempt < attempts) {
        try {
            val requestBody = requestPbBytes.toRequestBody(
                "application/x-protobuf; charset=utf-8".toMediaType()
            )
            val bytes = RoomGatewayProtoRepository.postRoomRequestInfo(serviceMethod, requestBody).use { it.bytes() }
            val (errCode, bizMessage) = service.parseCodeAndMessage(bytes)
            result = ApiResponse(errCode, bizMessage, bytes)
            if (result.isSuccess) return result
            bizCode = result.code
            // useLocalErrorMessage swaps in the locally mapped text, while originalMessage keeps
            // the server's message.
            val message = if (config.useLocalErrorMessage) result.codeToMsg()
            else result.message
            apiError = ApiError(bizCode, message).apply { originalMessage = result.message }
        } catch (t: Throwable) {
            // Cancellation is rethrown so the loop stops rather than being turned into an error
            // result.
            if (t is CancellationException) throw t
            runInRelease { t.printStackTrace() }
            result = fromThrowable(t)
            apiError = result.apiError
        }
        attempt += 1
        // Backoff runs only between attempts, never after the last one, and the delay comes from
        // the count of attempts made so far, starting at 1.
        if (attempt < attempts && config.useBackoff) {
            delay(retryDelayMillis(attempt).milliseconds)
        }
    }
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            apiError.dispatchApiError(gatewayErrorIgnoreInternalHandle)
        }
    }
    result.apiError = apiError
    return result
}
