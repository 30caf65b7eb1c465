/*
 * Fetches one room activity definition by activity id through the gateway repository and retries
 * when an attempt fails. Each attempt either returns a successful response at once or records an
 * ApiError, built from the failed response or from the thrown exception, and may wait a backoff
 * delay before the next attempt. After the last attempt, the last error is optionally dispatched
 * on the main thread and attached to the last response, which is returned.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.proto.RoomActDefReply
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * 活动请求类
 * 负责加载相应的活动配置项
 * @param config 请求的重试配置
 * @param gatewayErrorIgnoreInternalHandle Gateway 异常的特殊处理器
 * @param autoHandError 是否自动处理异常
 * @param activityId 活动id
 */
class IsOrderRoomActivityRequest(
        private val config: FetchPolicy,
        private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
        private val autoHandError: Boolean,
        private val activityId: Long
) {

    suspend fun execute(): ApiResponse<RoomActDefReply> {
        var response: ApiResponse<RoomActDefReply> = ApiResponse.empty()
        var apiError: ApiError? = null

        // A negative retryTimes counts as zero, so there is always at least one attempt;
        // retryTimes 2 gives 3 attempts.
        val totalAttempts = config.retryCount.coerceAtLeast(0) + 1

        repeat(totalAttempts) { attempt ->
            try {
                response = RoomGatewayProtoRepository.fetchRoomActDef(
                    activityId
                )
                if (response.isSuccess) {
                    // This returns from execute itself, so a success skips the error dispatch and
                    // the apiError assignment below.
                    return response
                } else {
                    val code = response.code
                    // The message comes from the code only when translateCode is set;
                    // originalMessage keeps the server text either way.
                    val msg = if (config.useLocalErrorMessage) {
                        response.codeToMsg()
                    } else {
                        response.message
                    }
                    apiError = ApiError(code, msg).also {
                        it.originalMessage = response.message
                    }
                }
            } catch (e: Throwable) {
                // 协程取消需继续向上抛出
                if (e is CancellationException) {
                    // Cancellation ends the loop instead of counting as a failed attempt.
                    throw e
                }
                logError { e.stackTraceToString() }
                response = fromThrowable(e)
                apiError = response.apiError
            }

            // There is no wait after the final attempt, and the backoff index starts at 1, so with
            // 3 attempts the waits are backoffMillis(1) and backoffMillis(2).
            if (attempt + 1 < totalAttempts && config.useBackoff) {
                delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
            }
        }

        if (autoHandError) {
            withContext(Dispatchers.Main.immediate) {
                apiError?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle) }
            }
        }

        // Attaches the last attempt's error to the returned response.
        response.apiError = apiError
        return response
    }
}
