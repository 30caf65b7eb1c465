/*
 * Requests one page of a room's blacklist, making up to the policy's retry count plus one
 * attempts, and returns the first successful response. Otherwise it returns the last attempt's
 * failure with its error attached. Server failures and thrown exceptions both become an ApiError,
 * which can be sent to the shared error handler on the main thread.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.RoomBlackUser
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.milliseconds

suspend fun fetchRoomBlackListRetry(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener?,
    autoHandError: Boolean,
    pageIndex: Int
): ApiResponse<List<RoomBlackUser>> {
    var result = ApiResponse.empty<List<RoomBlackUser>>()
    var apiError: ApiError? = null
    // A negative retryCount counts as zero, so there is at least one request; retryCount 2 gives
    // three attempts.
    val attemptCount = config.retryCount.coerceAtLeast(0) + 1
    repeat(attemptCount) { attempt ->
        try {
            val response = RoomGatewayProtoRepository.getRoomBlackList(pageIndex)
            result = response
            if (response.isSuccess) {
                // This returns from the whole function, so a success skips the error dispatch
                // below.
                return response
            }
            val display = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            apiError = ApiError(response.code, display).apply {
                originalMessage = response.message
            }
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so the calling coroutine stops instead of retrying.
            if (throwable is CancellationException) throw throwable
            runInRelease { throwable.printStackTrace() }
            result = fromThrowable(throwable)
            apiError = result.apiError
        }
        // Wait between attempts only when backoff is enabled; otherwise retry at once
        if (attempt + 1 < attemptCount && config.useBackoff) {
            // The wait comes from retryDelayMillis, given 1 after the first failure. There is no
            // wait after the last attempt.
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            apiError?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle) }
        }
    }
    // This replaces the response's own apiError with the error from the last failed attempt.
    result.apiError = apiError
    return result
}
