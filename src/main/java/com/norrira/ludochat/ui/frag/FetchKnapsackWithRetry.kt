/*
 * Fetches the knapsack reply from the room gateway, retrying failed replies and thrown errors up
 * to the configured count, with optional backoff between tries. Each try overwrites the shared
 * response and apiError, so only the last failure is kept. A success returns at once and skips
 * everything after the loop. Once retries run out, the last error may be dispatched on the main
 * thread and is then attached to the returned response.
 */
package com.norrira.ludochat.ui.frag

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.GetKnapsackReplyDataModel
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

suspend fun fetchKnapsackWithRetry(
    config: FetchPolicy,
    gatewayErrorHandler: DelegatingErrorListener,
    autoHandError: Boolean,
): ApiResponse<GetKnapsackReplyDataModel> {
    var response = ApiResponse.empty<GetKnapsackReplyDataModel>()
    var apiError: ApiError? = null
    // Negative counts clamp to zero, so at least one call always happens; a retryCount of 2 gives
    // 3 attempts.
    val totalAttempts = config.retryCount.coerceAtLeast(0) + 1
    repeat(totalAttempts) { attemptIndex ->
        val failure = runCatching {
            RoomGatewayProtoRepository.getKnapsackRoomPropsListByUser().also { result ->
                response = result
                if (result.isSuccess) {
                    // A successful reply is returned as is, without an attached error
                    return result
                }
                // originalMessage keeps the server text even when the shown message is translated
                // from the code.
                apiError = ApiError(
                    code = result.code,
                    message = if (config.useLocalErrorMessage) result.codeToMsg() else result.message,
                ).also { it.originalMessage = result.message }
            }
        }.exceptionOrNull()
        failure?.let { throwable ->
            if (throwable is CancellationException) throw throwable
            logError { throwable.toString() }
            response = fromThrowable<GetKnapsackReplyDataModel>(throwable)
            apiError = response.apiError
        }
        val isLastAttempt = attemptIndex == totalAttempts - 1
        // There is no wait after the final attempt, since no call follows it, and backoff receives
        // a 1-based attempt number.
        if (!isLastAttempt && config.useBackoff) {
            delay(retryDelayMillis(attemptIndex + 1).toDuration(DurationUnit.MILLISECONDS))
        }
    }
    // Dispatch happens once, after all attempts, and only when an error was recorded.
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            apiError?.let { error ->
                ApiErrorDispatcher.Instance.handler.handle(error, gatewayErrorHandler)
            }
        }
    }
    return response.also { it.apiError = apiError }
}
