/*
 * Fetches a string from the room gateway repository, retrying failed or throwing attempts up to a
 * configured count with optional backoff between them. Once every attempt fails, it can dispatch
 * the last error on the main thread, and it returns the last response with that error attached.
 */
package com.norrira.ludochat.ui.dialog

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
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

suspend fun syncPremiseGateway(
    config: FetchPolicy,
    specialHandler: ApiErrorListener,
    autoHandError: Boolean
): ApiResponse<String> {
    var response: ApiResponse<String> = ApiResponse.empty()
    var apiError: ApiError? = null

    // Negative retry counts are clamped, so maxRetries of -2 still gives one attempt, while 3
    // gives four.
    val totalAttempts = (config.retryCount.coerceAtLeast(0)) + 1
    var attempt = 0
    while (attempt < totalAttempts) {
        try {
            response = RoomGatewayProtoRepository.fetch()
            if (response.isSuccess) return response
            apiError = ApiError(
                response.code,
                if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            ).apply {
                originalMessage = response.message
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops rather than being counted as a
            // failed attempt.
            if (e is CancellationException) throw e
            logError { e.toString() }
            response = fromThrowable(e)
            apiError = response.apiError
        }
        // Incrementing before the check means no delay follows the final attempt.
        attempt++
        if (attempt < totalAttempts && config.useBackoff) {
            val delayMillis = retryDelayMillis(attempt)
            delay(delayMillis.toDuration(DurationUnit.MILLISECONDS))
        }
    }

    // 所有重试均失败：统一错误处理
    if (autoHandError) {
        // Switches to the main dispatcher, running at once if already there.
        withContext(Dispatchers.Main.immediate) {
            apiError?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, specialHandler)
            }
        }
    }

    // Attaches the last attempt's error, including one built from a non-success response.
    response.apiError = apiError

    return response
}
