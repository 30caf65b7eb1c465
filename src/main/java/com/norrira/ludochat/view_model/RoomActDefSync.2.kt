/*
 * Runs a bounded retry loop around one gateway call and keeps only the latest attempt's outcome in
 * apiResponse and apiError. A successful reply returns at once. Each failure, whether a
 * non-success reply or a thrown exception, replaces the stored error. The last error may be
 * dispatched, and is then attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.ApiErrorListener
import com.norrira.proto.RoomActDefReply
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/** 拉取房间活动定义，失败时按配置重试，并在重试用尽后按需分发错误。 */
internal suspend fun syncRoomActDef(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: ApiErrorListener,
    autoHandError: Boolean,
    activityId: Long,
): ApiResponse<RoomActDefReply> {
    var apiResponse = ApiResponse.empty<RoomActDefReply>()
    var apiError: ApiError? = null
    // There is always at least one attempt: maxRetries 2 gives 3 attempts, and a negative value
    // gives 1.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

    for (i in 0 until maxAttempts) {
        try {
            apiResponse = RoomGatewayProtoRepository.getRoomActDef(activityId)

            if (apiResponse.isSuccess) {
                return apiResponse
            }

            val msg = if (config.useLocalErrorMessage) {
                apiResponse.codeToMsg()
            } else {
                apiResponse.message
            }
            apiError = ApiError(code = apiResponse.code, message = msg).apply {
                originalMessage = apiResponse.message
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so the loop stops instead of counting it as a failure to
            // retry.
            if (e is CancellationException) throw e
            logError { e }
            apiResponse = fromThrowable(e)
            apiError = apiResponse.apiError
        }

        // No wait follows the final attempt, and the delay is keyed by the 1-based number of the
        // attempt just made.
        val isLastAttempt = i + 1 >= maxAttempts
        if (!isLastAttempt && config.useBackoff) {
            val delayMillis = retryDelayMillis(i + 1)
            delay(delayMillis.toDuration(DurationUnit.MILLISECONDS))
        }
    }

    // 重试次数用尽：如果允许自动错误处理，则分发错误
    if (autoHandError) {
        // The error is dispatched on the main dispatcher, and nothing is sent when no error was
        // recorded.
        withContext(Dispatchers.Main.immediate) {
            apiError?.let { error ->
                ApiErrorDispatcher.Instance.handler.handle(error, gatewayErrorIgnoreInternalHandle)
            }
        }
    }

    apiResponse.apiError = apiError
    return apiResponse
}
