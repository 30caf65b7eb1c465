/*
 * Deletes a batch of room members through the room gateway, retrying failed calls as the fetch
 * policy allows. A successful response is returned at once. Otherwise, after the last attempt, the
 * last error can be passed on the main thread to the shared error dispatcher, and is then attached
 * to the last result.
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
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 批量删除房间成员，失败时按配置重试
 * */
class BatchDeleteMemberSync(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val roomId: Long, private val uids: String,
) {

    suspend operator fun invoke(): ApiResponse<String> {

        var result = ApiResponse.empty<String>()
        var error: ApiError? = null

        var attempt = 0
        // A retryCount of 2 gives 3 attempts, and a negative count is clamped so one attempt still
        // runs.
        val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

        while (attempt < maxAttempts) {
            try {
                result = RoomGatewayProtoRepository.batchDeleteRoomMember(roomId, uids)
                // 成功时直接返回，不设置 apiError，也不做错误处理
                if (result.isSuccess) {
                    return result
                }
                error =
                    ApiError(
                        code = result.code,
                        message = if (config.useLocalErrorMessage) result.codeToMsg() else result.message
                    ).also {
                        // Keeps the server text even when the displayed message comes from the
                        // local code mapping.
                        it.originalMessage = result.message
                    }
            } catch (e: Throwable) {
                // Cancellation is rethrown so the coroutine stops instead of being counted as a
                // failed attempt.
                if (e is CancellationException) throw e
                runInRelease { e.printStackTrace() }
                result = fromThrowable(e)
                error = result.apiError
            }

            attempt++
            if (attempt < maxAttempts && config.useBackoff) {
                delay(retryDelayMillis(attempt))
            }
        }


        if (autoHandError) {
            withContext(Dispatchers.Main.immediate) {
                error?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle) }
            }
        }
        // Both the result and the error come from the final attempt.
        result.apiError = error
        return result
    }
}
