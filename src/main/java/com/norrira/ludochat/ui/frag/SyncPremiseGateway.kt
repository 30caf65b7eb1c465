/*
 * Fetches one page of a room's member group list through the gateway and retries on failure. A
 * successful attempt is returned at once. A failed attempt records its response and an ApiError,
 * and any thrown error except cancellation becomes a fallback response. After the last attempt,
 * the last error can be dispatched on the main thread, and it is attached to the returned
 * response.
 */
package com.norrira.ludochat.ui.frag

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInDebug
import com.norrira.ludochat.model.RoomMemberGroupUserListModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

private suspend fun syncPremiseGateway(
        config: FetchPolicy,
        gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
        autoHandError: Boolean,
        roomId: Long,
        pageIndex: Int
    ): ApiResponse<RoomMemberGroupUserListModel> {
        var lastError: ApiError? = null
        // maxRetries=0 表示仅执行一次请求，≥1 表示额外重试次数
        val totalAttempts = config.retryCount.coerceAtLeast(0) + 1
        // This placeholder is always replaced, because every failed or throwing attempt assigns
        // response.
        var response: ApiResponse<RoomMemberGroupUserListModel> = ApiResponse.empty()

        for (attempt in 0 until totalAttempts) {
            try {
                val r = RoomGatewayProtoRepository.getMemberGroupUserList(roomId, pageIndex)
                if (r.isSuccess) {
                    return r
                }
                response = r
                // With disableAutoToast, the message is derived from the code; originalMessage
                // keeps the server text either way.
                lastError = ApiError(r.code, if (config.useLocalErrorMessage) r.codeToMsg() else r.message).also {
                    it.originalMessage = r.message
                }
            } catch (t: Throwable) {
                // Cancellation is rethrown so the caller's coroutine stops instead of being
                // treated as a retryable failure.
                if (t is CancellationException) throw t
                runInDebug { t.printStackTrace() }
                val fallback = fromThrowable<RoomMemberGroupUserListModel>(t)
                response = fallback
                lastError = fallback.apiError
            }
            // There is no wait after the final attempt: with maxRetries 2 there are three
            // attempts, with waits of retryDelayMillis(1) and retryDelayMillis(2) after attempts 0
            // and 1.
            if (attempt < totalAttempts - 1 && config.useBackoff) {
                // delayWhenRetrying=false 时不等待，直接进入下一次请求
                delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
            }
        }
        if (autoHandError) {
            // Main.immediate runs the block without re-dispatching when the caller is already on
            // the main thread.
            withContext(Dispatchers.Main.immediate) {
                lastError?.let {
                    ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
                }
            }
        }
        // The error is attached even when autoHandError is false, so callers can still inspect it.
        response.apiError = lastError
        return response
    }
