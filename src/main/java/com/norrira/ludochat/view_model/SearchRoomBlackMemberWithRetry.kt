/*
 * Searches the room's black members for one number, calling the gateway repository again after
 * each failure until the configured attempts run out. A failure is either a non-success response
 * or a thrown exception that fromThrowable turns into a response, and both paths update the
 * shared lastResult and lastApiError. After the loop, the last error is optionally dispatched on
 * the main dispatcher and attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomBlackUser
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

/** 失败时按 [FetchPolicy] 重试；[autoHandError] 时在主线程分发最后的 [ApiError]，并写回到返回结果 */
private suspend fun searchRoomBlackMemberWithRetry(
    retry: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: ApiErrorListener,
    autoHandError: Boolean,
    searchNumber: Long
): ApiResponse<RoomBlackUser> {
    // With maxRetries 2 this gives 3 attempts, and a negative value clamps to 0, so the search
    // always runs at least once.
    val maxAttempts = retry.retryCount.coerceAtLeast(0) + 1
    var attempt = 0
    var lastResult: ApiResponse<RoomBlackUser> = ApiResponse.empty()
    var lastApiError: ApiError? = null
    while (attempt < maxAttempts) {
        try {
            val response = RoomGatewayProtoRepository.searchRoomBlackMember(searchNumber)
            lastResult = response
            if (response.isSuccess) {
                return response
            }
            val code = response.code
            val message = if (retry.useLocalErrorMessage) {
                response.codeToMsg()
            } else {
                response.message
            }
            lastApiError = ApiError(code, message).apply {
                originalMessage = response.message
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so that a cancelled coroutine stops at once instead of
            // being counted as a failed attempt.
            if (e is CancellationException) {
                throw e
            }
            logError { e }
            lastResult = fromThrowable(e)
            lastApiError = lastResult.apiError
        }
        // Because attempt is incremented first, there is no wait after the final attempt.
        attempt++
        if (attempt < maxAttempts && retry.useBackoff) {
            delay(retryDelayMillis(attempt).toDuration(DurationUnit.MILLISECONDS))
        }
    }
    // The error is dispatched only once, after every attempt has failed.
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            lastApiError?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
            }
        }
    }
    lastResult.apiError = lastApiError
    return lastResult
}
