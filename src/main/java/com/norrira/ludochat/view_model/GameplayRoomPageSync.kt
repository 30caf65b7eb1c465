/*
 * Fetches one page of a tab's room list, retrying up to the configured count with optional waits
 * between attempts. Success returns at once; each failure, whether a non-success response or a
 * thrown exception, becomes an ApiError. The last error is attached to the final response and
 * optionally dispatched.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * API 调用协调：串联错误处理、重试机制
 */
suspend fun syncPremiseGateway(config:FetchPolicy,
    specialErrorHandler: DelegatingErrorListener,
    autoHandError: Boolean = false,
    pageIndex: Int,tabId:Int):ApiResponse<List<RoomInfoModel>> {
    var lastError: ApiError?=null
    var response: ApiResponse<List<RoomInfoModel>> = ApiResponse.empty()
    // Negative retry counts are clamped, so two retries give three attempts and minus one gives a
    // single attempt.
    val maxAttempts = (config.retryCount.coerceAtLeast(0)) + 1
    for (attempt in 0 until maxAttempts) {
        try {
            response = RoomGatewayProtoRepository.getGamePlayRoomList(pageIndex,tabId)
            // Success skips error dispatch and leaves apiError untouched.
            if (response.isSuccess) return response

            lastError = ApiError(
                response.code,
                if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            ).apply {
                originalMessage = response.message
            }
        } catch (throwable: Throwable) {
            // Rethrown so that cancellation stops the loop instead of counting as a failure and
            // being retried.
            if (throwable is CancellationException) throw throwable
            logError { throwable.stackTraceToString() }
            response = fromThrowable(throwable)
            lastError = response.apiError
        }

        // No wait follows the last attempt, and the first retry uses delay index 1.
        if (attempt < maxAttempts - 1 && config.useBackoff) {
            val wait = retryDelayMillis(attempt + 1)
            delay(wait.milliseconds)
        }
    }

    if (autoHandError) {
        // Dispatch runs on the main thread, only when an error was recorded.
        withContext(Dispatchers.Main.immediate) {
            lastError?.let { error ->
                ApiErrorDispatcher.Instance.handler.handle(error, specialErrorHandler)
            }
        }
    }
    response.apiError = lastError

    return response
}
