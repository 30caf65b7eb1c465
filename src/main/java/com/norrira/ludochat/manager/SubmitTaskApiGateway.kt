/*
 * Submits a task for the current room through the gateway repository, retrying up to the
 * configured count and returning the first successful response at once. Failed responses and
 * thrown errors both become the last error. If every attempt fails, that error is optionally
 * handled on the main thread and attached to the last response, which is then returned.
 */
package com.norrira.ludochat.manager

import com.norrira.ludochat.view_model.dispatchApiError
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.model.RoomPassTaskWrapperModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.service.RoomService2
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 功能：提交任务接口网关。按重试配置多次请求，成功即返回；重试之间按配置决定是否延迟。
 */
internal suspend fun submitTaskApiGateway(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener? = null,
    autoHandError: Boolean = false,
    taskId: Int,
    expireTimestamp: Int,
): ApiResponse<RoomPassTaskWrapperModel> {
    // One first attempt plus the retries, with a negative retry count clamped to zero: a config
    // returning 2 gives 3 attempts, and -1 gives 1.
    val maxAttemptCount = config.retryCount.coerceAtLeast(0) + 1
    var lastApiError: ApiError? = null
    var lastResponse = ApiResponse.empty<RoomPassTaskWrapperModel>()

    repeat(maxAttemptCount) { attemptIndex ->
        try {
            // The room id is read fresh on each attempt, and a null room id is sent as 0.
            val result = RoomGatewayProtoRepository.getRoomPassTaskListWithExpire(
                RoomService2.currentRoomId().value ?: 0L,
                taskId,
                expireTimestamp)
            lastResponse = result
            if (result.isSuccess) {
                return result
            }

            val code = result.code
            val resolvedMessage =
                if (config.useLocalErrorMessage) result.codeToMsg() else result.message
            lastApiError = ApiError(code, resolvedMessage).apply {
                originalMessage = result.message
            }
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so that the coroutine stops instead of being logged and
            // retried.
            if (throwable is CancellationException) throw throwable
            logError { throwable.stackTraceToString() }
            lastResponse = fromThrowable(throwable)
            lastApiError = lastResponse.apiError
        }

        val nextAttemptNumber = attemptIndex + 1
        // No delay follows the final attempt: with 3 attempts, delays follow only indices 0 and 1,
        // using retry numbers 1 and 2.
        if (nextAttemptNumber < maxAttemptCount && config.useBackoff) {
            delay(retryDelayMillis(nextAttemptNumber).milliseconds)
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            dispatchApiError(lastApiError, gatewayErrorIgnoreInternalHandle)
        }
    }
    lastResponse.apiError = lastApiError
    return lastResponse
}
