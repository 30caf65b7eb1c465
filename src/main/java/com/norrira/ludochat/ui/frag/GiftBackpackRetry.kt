/*
 * Fetches the gift backpack with bounded retries, an optional pause between attempts and optional
 * main-thread dispatch of the final error, then returns the last response with that error
 * attached.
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
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.ApiErrorListener
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun retryGiftBackpack(
    retryConfig: FetchPolicy,
    handler: ApiErrorListener,
    autoHandleError: Boolean
): ApiResponse<GetKnapsackReplyDataModel> {
    var lastResponse: ApiResponse<GetKnapsackReplyDataModel> = ApiResponse.empty()
    var lastError: ApiError? = null
    // A retry count of 3 gives 4 attempts, and a negative count is clamped so at least one attempt
    // always runs.
    val totalAttempts = retryConfig.retryCount.coerceAtLeast(0) + 1
    for (attempt in 0 until totalAttempts) {
        try {
            val response = RoomGatewayProtoRepository.getGiftBackpackList()
            lastResponse = response
            if (response.isSuccess()) return response
            val code = response.code
            // With retryOnCode the message comes from codeToMsg, while the raw message is still
            // kept as originalMessage.
            val message = if (retryConfig.useLocalErrorMessage) response.codeToMsg() else response.message
            lastError = ApiError(code, message).apply { originalMessage = response.message }
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of the cancellation being
            // counted as a failed attempt.
            if (e is CancellationException) throw e
            logError { e }
            lastResponse = fromThrowable(e)
            lastError = lastResponse.apiError
        }
        // No delay follows the last attempt, and the delay is looked up by retry number, starting
        // at 1.
        if (attempt + 1 < totalAttempts && retryConfig.useBackoff) {
            val delayMs = retryDelayMillis(attempt + 1)
            delay(delayMs.toDuration(DurationUnit.MILLISECONDS))
        }
    }
    if (autoHandleError) {
        // The last error is dispatched on the main thread
        withContext(Dispatchers.Main.immediate) {
            lastError?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, handler)
                Unit
            }
        }
    }
    // This is reached only after every attempt failed, so the final attempt's response is returned
    // carrying the final error.
    lastResponse.apiError = lastError
    return lastResponse
}
