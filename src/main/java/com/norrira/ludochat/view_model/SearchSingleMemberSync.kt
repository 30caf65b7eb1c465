/*
 * Searches a room's members through the gateway repository and retries up to the configured retry
 * count plus one attempts, returning the first successful response at once. Each failed attempt
 * overwrites the kept response and error, whether the response was unsuccessful or an exception
 * was thrown. After the final failure, the error can be dispatched on the main thread, and it is
 * then attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomMemberModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.ApiErrorListener

import java.util.concurrent.CancellationException

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis

/**
 * 模塊：房間(語音/文字)
 * 文件說明：搜尋單一房內成員的同步流程，失敗時依設定重試。
 * @param config 它統一管理重試次數、退避策略與是否將錯誤碼轉為訊息。
 * @param gatewayErrorIgnoreInternalHandle 指定這次同步失敗時要交給哪個錯誤處理器做最終收斂。
 * @param autoHandError 它用來決定失敗後是否自動把錯誤丟給全域 dispatcher。
 * @param roomId 它會在 API 呼叫時直接帶給後端。
 * @param searchKey 它會在 API 呼叫時直接帶給後端。
 */
internal suspend inline fun syncSearchSingleMember(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    roomId: Long,
    searchKey: String
): ApiResponse<List<RoomMemberModel>> {
    val specialHandler: ApiErrorListener = gatewayErrorIgnoreInternalHandle
    val autoHandErrorValue = autoHandError
    var result = ApiResponse.empty<List<RoomMemberModel>>()
    var apiError: ApiError? = null
    // Negative retry counts are clamped to zero, so at least one attempt always runs; for example,
    // maxRetries 2 gives attempts 0, 1 and 2.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    for (attempt in 0 until maxAttempts) {
        try {
            result = RoomGatewayProtoRepository.searchSingleMember(roomId, searchKey)
            if (result.isSuccess) return result
            apiError = ApiError(
                result.code,
                if (config.useLocalErrorMessage) result.codeToMsg() else result.message
            ).apply {
                // Keeps the server's own message even when the displayed message is replaced by
                // text derived from the code.
                originalMessage = result.message
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of being reported as a
            // server error and retried.
            if (e is CancellationException) {
                throw e
            }
            logError { "伺服器發生異常(Exception):${e.message}" }
            result = fromThrowable(e)
            apiError = result.apiError
        }

        // 非最後一次嘗試且設定允許退避時，等待後再重試
        val nextAttemptDelay = attempt < maxAttempts - 1 && config.useBackoff
        if (nextAttemptDelay) {
            // The backoff index is one-based, so the wait after attempt 0 uses backoffMillis(1).
            delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
        }
    }

    if (autoHandErrorValue) {
        // The dispatch runs on the main dispatcher, and only when an error was recorded.
        withContext(Dispatchers.Main.immediate) {
            apiError?.let { error ->
                ApiErrorDispatcher.Instance.handler.handle(error, specialHandler)
            }
        }
    }
    // The returned response carries the last attempt's error whether or not it was dispatched.
    result.apiError = apiError
    return result
}
