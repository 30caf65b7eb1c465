/*
 * Fetches one page of new-star rooms from the room gateway, retrying failed attempts. It also
 * supplies an error handler that ignores code 4011. fetchRoomPage returns the first successful
 * response, keeps the last attempt's error, and can dispatch that error on the main thread before
 * returning the failed response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.ApiErrorListener
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class NewStarsViewModel {

    class NewStarsErrorHandler : ApiErrorListener {
        /**
         * Reports only code 4011 as ignorable; onApiError does nothing for any error.
         */
        override fun shouldHandle(errorCode: Int) = errorCode == 4011
        override fun onApiError(apiError: ApiError) = Unit
    }
}

private suspend fun fetchRoomPage(
    retryConfig: FetchPolicy,
    errorHandler: DelegatingErrorListener,
    autoShowErrorDialog: Boolean,
    pageIndex: Int
): ApiResponse<List<RoomInfoModel>> {
    var response: ApiResponse<List<RoomInfoModel>> = ApiResponse.empty()
    var lastError: ApiError? = null
    // Total attempts are one plus the retries, floored at one: maxRetries -1 gives 1 attempt, 2
    // gives 3.
    val totalAttempts = retryConfig.retryCount.coerceAtLeast(0) + 1
    for (attempt in 0 until totalAttempts) {
        try {
            response = RoomGatewayProtoRepository.getExploreNewStarRoomList(pageIndex)
            if (response.isSuccess) return response
            lastError = ApiError(response.code, if (retryConfig.useLocalErrorMessage) response.codeToMsg() else response.message)
                .also { it.originalMessage = response.message }
        } catch (e: Throwable) {
            // Cancellation is rethrown so the caller's coroutine stops instead of receiving an
            // error response.
            if (e is CancellationException) throw e
            logError { e }
            response = fromThrowable(e)
            lastError = response.apiError
        }
        // Without backoff enabled, the next attempt follows immediately
        if (attempt + 1 < totalAttempts && retryConfig.useBackoff) {
            // The wait before attempt n+1 is backoffMillis(n+1); no wait follows the final
            // attempt.
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }
    if (autoShowErrorDialog) {
        // Runs only once every attempt has failed; nothing is dispatched when lastError is null.
        withContext(Dispatchers.Main.immediate) {
            lastError?.let { ApiErrorDispatcher.Instance.handler.handle(it, errorHandler) }
        }
    }
    // The returned response is the one from the final attempt.
    response.apiError = lastError
    return response
}
