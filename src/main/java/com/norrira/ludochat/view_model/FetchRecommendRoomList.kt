/*
 * Requests the recommended room list from the gateway, returning the first successful response and
 * otherwise retrying as the fetch policy allows. Each failed attempt, whether a bad response or a
 * thrown exception, replaces the recorded ApiError, so only the last failure is kept. When
 * attempts run out, that error is optionally dispatched on the main dispatcher and attached to the
 * last response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun fetchRecommendRoomList(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean
): ApiResponse<List<RoomInfoModel>> {
    var errorCodeReason: ApiError? = null
    var res: ApiResponse<List<RoomInfoModel>> = ApiResponse.empty() // 兜底
    // A negative retry count still gives one attempt, and a retryCount of 2 gives 3 attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    for (attempt in 0 until maxAttempts) {
        try {
            res = RoomGatewayProtoRepository.getRecommendRoomListInfo()
            if (res.isSuccess()) {
                return res
            }
            val code = res.code
            // originalMessage keeps the server text even when a local message replaces it.
            val msg = if (config.useLocalErrorMessage) res.codeToMsg() else res.message
            val apiErr = ApiError(code, msg).apply {
                originalMessage = res.message
            }
            errorCodeReason = apiErr

        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of retrying.
            if (e is CancellationException) throw e
            runInRelease(ExceptionPrinter(e))
            res = fromThrowable<List<RoomInfoModel>>(e)
            errorCodeReason = res.apiError
        }

        // No delay follows the last attempt, so with 3 attempts the waits use retryDelayMillis(1)
        // and retryDelayMillis(2).
        if (attempt + 1 < maxAttempts && config.useBackoff) {
            val backoff = retryDelayMillis(attempt + 1)
            delay(backoff.milliseconds)
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            dispatchApiError(errorCodeReason, gatewayErrorIgnoreInternalHandle)
        }
    }

    res.apiError = errorCodeReason
    return res
}
