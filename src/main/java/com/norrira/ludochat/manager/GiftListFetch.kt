/*
 * Fetches the gift group list from the room gateway, retrying failed attempts as set by a
 * FetchPolicy. A successful response returns at once, while each failure records an ApiError,
 * built either from the response code or from a thrown exception via fromThrowable. After all
 * attempts fail, the error may be shown on the main thread, and the last response is returned
 * carrying the last error.
 */
package com.norrira.ludochat.manager

import com.norrira.ludochat.view_model.dispatchApiError
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.GiftConfigModel
import com.norrira.ludochat.model.GiftGroupModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException

import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

private suspend fun fetchGiftList(
    config: FetchPolicy,
    errorHandler: DelegatingErrorListener,
    autoHandError: Boolean,
): ApiResponse<List<GiftGroupModel<GiftConfigModel>>> {
    var response: ApiResponse<List<GiftGroupModel<GiftConfigModel>>> = ApiResponse.empty()
    var apiError: ApiError? = null
    // One first attempt plus the configured number of retries
    val attempts = config.retryCount.coerceAtLeast(0) + 1
    repeat(attempts) { index ->
        try {
            response = RoomGatewayProtoRepository.getAllGiftList()
            if (response.isSuccess) {
                return response
            }
            val code = response.code
            val message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            apiError = ApiError(code, message).also {
                it.originalMessage = response.message
            }
        } catch (throwable: Throwable) {
            // Rethrowing keeps coroutine cancellation from being reported and retried like a
            // network failure.
            if (throwable is CancellationException) throw throwable
            logError(StackTracePrinter(throwable))
            response = fromThrowable(throwable)
            apiError = response.apiError
        }

        val currentAttempt = index + 1
        // The last attempt never waits, so with three attempts delays follow only attempts 1 and
        // 2.
        if (currentAttempt < attempts && config.useBackoff) {
            delay(retryDelayMillis(currentAttempt).milliseconds)
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            dispatchApiError(apiError, errorHandler)
        }
    }
    response.apiError = apiError
    return response
}
