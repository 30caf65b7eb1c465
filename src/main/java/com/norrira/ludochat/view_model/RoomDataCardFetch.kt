/*
 * Requests data card info from the gateway and retries failed or throwing attempts up to the
 * configured count, with an optional delay between them. Each failure replaces the last response
 * and error. After all attempts fail, the last error can be handled on the main dispatcher, and it
 * is then attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.ext_fun.toMessageString
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.ShowRoomInternettrafficInfoReplyDataModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds

private suspend fun fetchDataCard(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean
): ApiResponse<ShowRoomInternettrafficInfoReplyDataModel> {
    // Negative retry counts are clamped to zero, so there is always at least one attempt; a
    // retryCount of 2 gives 3 attempts.
    val maxRetry = config.retryCount.coerceAtLeast(0)
    val maxAttempts = maxRetry + 1
    var finalResponse = ApiResponse.empty<ShowRoomInternettrafficInfoReplyDataModel>()
    var finalError: ApiError? = null

    for (attempt in 0 until maxAttempts) {
        try {
            val result = RoomGatewayProtoRepository.showRoomInternettrafficInfo()
            finalResponse = result
            if (result.isSuccess) {
                return result
            }
            val msg = if (config.useLocalErrorMessage) result.codeToMsg() else result.message
            finalError = ApiError(result.code, msg).apply {
                originalMessage = result.message
            }
        } catch (ignored: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of the cancellation being
            // counted as a failure and retried.
            if (ignored is CancellationException) throw ignored
            logError { ignored.toMessageString() }
            val safeError = fromThrowable<ShowRoomInternettrafficInfoReplyDataModel>(ignored)
            finalResponse = safeError
            finalError = safeError.apiError
        }

        // No delay follows the last attempt; the delay index starts at 1, so a failure on attempt
        // 0 waits retryDelayMillis(1).
        if (attempt < maxAttempts - 1 && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }

    // 全部失败后再判断是否要自动处理错误
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            dispatchApiError(finalError, gatewayErrorIgnoreInternalHandle)
        }
    }

    // This holds whether the last failure was a non-success reply or a caught exception.
    finalResponse.apiError = finalError
    return finalResponse
}
