/*
 * Fetches the room's daily contribution rank from the gateway, retrying on failure. Each attempt
 * either returns a successful response at once or records an ApiError built from the response code
 * or the thrown exception. After the last failed attempt, the error may be sent to
 * ApiErrorDispatcher on the main thread, and it is always attached to the returned response.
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
import com.norrira.proto.SingleBarDaylistIn
import com.norrira.proto.SingleBarDaylistOut
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

private suspend fun syncDayRankGateway(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    requestBody: SingleBarDaylistIn
): ApiResponse<SingleBarDaylistOut> {
    // 总尝试次数：totalAttempts = 1(首次) + retryCount
    val totalAttempts = 1 + config.retryCount.coerceAtLeast(0)
    var lastError: ApiError? = null
    var lastResponse: ApiResponse<SingleBarDaylistOut> = ApiResponse.empty()

    repeat(totalAttempts) { retryIndex ->
        try {
            lastResponse = RoomGatewayProtoRepository.getContributeRoomDayRank(requestBody)
            if (lastResponse.isSuccess) {
                return lastResponse // 成功直接返回
            }
            // The message comes from the local code table or from the server, depending on
            // useLocalErrorMessage; originalMessage always keeps the server text.
            lastError = ApiError(
                code = lastResponse.code,
                message = if (config.useLocalErrorMessage) lastResponse.codeToMsg()
                else lastResponse.message
            ).apply { originalMessage = lastResponse.message }
        } catch (e: Throwable) {
            // Cancellation is rethrown so it stops the coroutine instead of counting as a failed
            // attempt.
            if (e is CancellationException) throw e
            runInRelease(StackTracePrinter(e))
            lastResponse = fromThrowable(e)
            lastError = lastResponse.apiError
        }

        // 退避延迟（最后一次不延迟）
        if (retryIndex + 1 < totalAttempts && config.useBackoff) {
            // With retryCount 2 there are 3 attempts, waiting retryDelayMillis(1) and then
            // retryDelayMillis(2) between them.
            delay(retryDelayMillis(retryIndex + 1).milliseconds)
        }

    }

    // 最终错误调度
    if (autoHandError) {
        // Main.immediate runs the handler on the main thread without re-dispatching when already
        // there.
        withContext(Dispatchers.Main.immediate) {
            lastError?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
            }
        }
    }

    return lastResponse.apply { apiError = lastError }
}
