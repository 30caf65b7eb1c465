/*
 * Fetches a room's internet traffic info from the gateway, retrying on failure and returning the
 * first successful reply at once. Each failed reply or caught exception replaces the kept response
 * and error, so only the last attempt's outcome survives. Once all attempts fail, the error is
 * optionally dispatched on the main thread and attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.ShowRoomInternettrafficInfoReplyDataModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlin.ranges.coerceAtLeast
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun syncPremiseGateway(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    roomId:Long,
    propId:Long,
): ApiResponse<ShowRoomInternettrafficInfoReplyDataModel?> {
    var finalResponse: ApiResponse<ShowRoomInternettrafficInfoReplyDataModel?> = ApiResponse.empty() // 默认兜底的 defaultResponse
    var lastError: ApiError? = null

    // Negative retry counts are clamped, so at least one attempt always runs; maxRetries 2 gives 3
    // attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

    for (attempt in 0 until maxAttempts) {
        try {
            val v = RoomGatewayProtoRepository.useKnapsackRoomPropsListByUser(roomId, propId)
            if (v.isSuccess) {
                return v
            } else {
                finalResponse = v
                // originalMessage keeps the server text even when the shown message comes from
                // codeToMsg.
                lastError = ApiError(v.code, if (config.useLocalErrorMessage) v.codeToMsg() else v.message).also { it.originalMessage = v.message }
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of counting as a failed
            // attempt.
            if (e is CancellationException) throw e
            logError { e }
            finalResponse = fromThrowable<ShowRoomInternettrafficInfoReplyDataModel?>(e)
            lastError = finalResponse.apiError
        }
        // No wait follows the final attempt, and with shouldRetry false every attempt still runs,
        // just without delays.
        val isLast = attempt + 1 >= maxAttempts
        if (!isLast && config.useBackoff) {
            val delayMs = retryDelayMillis(attempt + 1)
            delay(delayMs.toDuration(DurationUnit.MILLISECONDS))
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            // Dispatch is skipped when no error was recorded.
            lastError?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle) }
        }
    }
    // 把最后一次的错误附到返回结果上
    finalResponse.apiError = lastError
    return finalResponse
}
