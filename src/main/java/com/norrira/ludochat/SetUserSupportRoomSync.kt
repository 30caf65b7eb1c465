/*
 * Sets a user's support rooms through the gateway for a list of room ids and an operation type,
 * retrying on failure or exception up to the policy's retry count after the first try. Each failed
 * attempt records an ApiError, and backoff delays between attempts are optional. Coroutine
 * cancellation is rethrown, not retried. Once every attempt has failed, the last error can be
 * dispatched on the main thread, and it is attached to the last response that is returned.
 */
package com.norrira.ludochat

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.proto.RoomCenterIntDefReply
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 通过网关设置用户支持房间（带重试）
 * 开启 [autoHandError] 时，在 Main 线程自动处理最终的错误。
 */
class SetUserSupportRoomSync(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val uid: Long,
    private val roomIdList: List<Long>,
    private val opType: Int,
) {
    suspend operator fun invoke(): ApiResponse<RoomCenterIntDefReply> {
        var apiResponse = ApiResponse.empty<RoomCenterIntDefReply>()
        var retryNum = 0
        var finalError: ApiError? = null

        // Negative retry counts are clamped to zero, so at least one attempt always runs; for
        // example, retryCount 2 gives 3 attempts.
        val maxRetry = config.retryCount.coerceAtLeast(0)
        val totalAttempts = maxRetry + 1

        while (retryNum < totalAttempts) {
            try {
                apiResponse = RoomGatewayProtoRepository.setUserSupportRoom(uid,roomIdList,opType)

                if (apiResponse.isSuccess) {
                    return apiResponse
                }

                // The message comes from a local lookup of the code or from the server's text, and
                // the server's text is kept as originalMessage either way.
                val errorMsg = if (config.useLocalErrorMessage) {
                    apiResponse.codeToMsg()
                } else {
                    apiResponse.message
                }
                val error = ApiError(apiResponse.code, errorMsg)
                error.originalMessage = apiResponse.message
                finalError = error
            } catch (e: Throwable) {
                // Cancellation is rethrown so the loop stops, instead of being counted as a failed
                // attempt.
                if (e is CancellationException) throw e
                runInRelease(StackTracePrinter(e))
                apiResponse = fromThrowable(e)
                finalError = apiResponse.apiError
            }

            retryNum++
            // 未开启退避时直接进入下一次尝试
            if (retryNum < totalAttempts && config.useBackoff) {
                // The delay depends on how many attempts have been made so far, starting at 1, and
                // no delay follows the final attempt.
                val delayMs = retryDelayMillis(retryNum).milliseconds
                delay(delayMs)
            }
        }

        if (autoHandError) {
            // Main.immediate runs the handler without redispatching when the caller is already on
            // the main thread.
            withContext(Dispatchers.Main.immediate) {
                finalError?.let {
                    ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
                }
            }
        }

        // The last recorded error replaces the response's own, so callers see the final failure.
        apiResponse.apiError = finalError
        return apiResponse
    }
}
