/*
 * Sets support rooms for a user through the room gateway, retrying failed calls with optional
 * backoff. It returns the first successful response, or the last failed one. A failed reply
 * becomes an ApiError built from the reply's code and message. A thrown error is converted through
 * fromThrowable, while cancellation is passed on unchanged. After every attempt fails, the
 * last error can optionally be dispatched on the main thread.
 */
package com.norrira.ludochat

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logDebug
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.proto.RoomCenterIntDefReply

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class SetUserSupportRoomSyncCoroutine(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val uid: Long,
    private val roomIdList: List<Long>,
    private val opType: Int,
) {

    /**
     * 设置客服房间，已经集成重试和自动错误处理逻辑；
     * 重试逻辑采用了次数 + 退避机制。
     */
    suspend operator fun invoke(): ApiResponse<RoomCenterIntDefReply> {
        var apiError: ApiError?
        val maxRetries: Int = config.retryCount.coerceAtLeast(0)
        // Negative retry counts are clamped to zero, so at least one attempt always runs; for
        // example, maxRetries 2 gives 3 attempts.
        val totalAttempts: Int = maxRetries + 1
        var lastError: ApiError? = null
        var response: ApiResponse<RoomCenterIntDefReply> = ApiResponse.empty()
        for (attempt in 0..<totalAttempts) {
            try {
                val result: ApiResponse<RoomCenterIntDefReply> =
                    RoomGatewayProtoRepository
                        .setUserSupportRoom(uid, roomIdList, opType)
                response = result
                if (result.isSuccess()) {
                    return result
                }
                val code = result.code
                // 按配置决定使用错误码对应的文案或服务端返回的文案
                val message = if (config.useLocalErrorMessage) result.codeToMsg() else result.message
                apiError = ApiError(code, message)
                apiError.originalMessage = result.message
            } catch (e: Throwable) {
                // Cancellation is rethrown so the coroutine stops rather than counting it as a
                // failed attempt and retrying.
                if (e is CancellationException) {
                    throw e
                }
                logDebug {
                    e.stackTraceToString()
                }
                response = fromThrowable(e)
                apiError = response.apiError
            }
            lastError = apiError

            val nextAttempt: Int = attempt + 1
            // No wait follows the final attempt, and with backoff disabled the attempts run back
            // to back.
            if (nextAttempt >= totalAttempts || !config.useBackoff) continue

            // The delay is based on the number of the attempt about to run, starting at 1.
            val delayMs = retryDelayMillis(nextAttempt)
            delay(delayMs)
        }
        // 所有重试均失败，统一派发错误
        if (this.autoHandError) {
            val dispatch = SetUserSupportRoomErrorDispatch(lastError, this.gatewayErrorIgnoreInternalHandle)
            withContext(Dispatchers.Main.immediate) {
                dispatch.dispatch()
            }
        }
        // The returned response is the last attempt's, with the last error attached.
        response.apiError = lastError
        return response
    }
}
