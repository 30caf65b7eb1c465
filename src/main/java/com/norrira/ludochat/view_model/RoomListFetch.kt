/*
 * Fetches one page of rooms from the gateway, retrying failed attempts and returning the first
 * success. When every attempt fails, it returns the last response with the last error attached,
 * and optionally dispatches that error on the main thread first.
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
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.ApiErrorListener
import java.util.concurrent.CancellationException

import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun fetchRoomListPage(
    config: FetchPolicy,
    specialHandler: ApiErrorListener,
    autoHandError: Boolean,
    pageIndex: Int
): ApiResponse<List<RoomInfoModel>> {
    var lastApi: ApiResponse<List<RoomInfoModel>> = ApiResponse.empty()
    var lastErr: ApiError? = null
    // A negative retry count is treated as zero, so at least one attempt always runs; for example,
    // a count of 2 gives 3 attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    for (attempt in 0 until maxAttempts) {
        try {
            val r = RoomGatewayProtoRepository.fetchRoomPage(pageIndex)
            lastApi = r
            if (r.isSuccess) return r
            lastErr = ApiError(r.code, if (config.useLocalErrorMessage) r.codeToMsg() else r.message).apply {
                originalMessage = r.message
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so a cancelled coroutine stops instead of being retried.
            if (e is CancellationException) throw e
            logError { e }
            lastApi = fromThrowable(e)
            lastErr = lastApi.apiError
        }
        // Without backoff the next attempt follows immediately
        if (attempt < maxAttempts - 1 && config.useBackoff) {
            // The first retry uses delay index 1; no delay follows the final attempt.
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }
    if (autoHandError) {
        // Error dispatch is moved to the main dispatcher.
        withContext(Dispatchers.Main.immediate) {
            lastErr?.let { ApiErrorDispatcher.Instance.handler.handle(it, specialHandler) }
        }
    }
    // Attaches the last attempt's error to the returned response.
    lastApi.apiError = lastErr
    return lastApi
}
