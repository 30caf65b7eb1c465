/*
 * Fetches the recommended room list through the gateway repository, retrying a configured number
 * of times and keeping the latest response and error. Both non-success responses and thrown
 * exceptions become an ApiError. Once every attempt has failed, the last error is optionally sent
 * to dispatchApiError on the main dispatcher and attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.ApiErrorListener
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.milliseconds

/**
 * Pull the latest recommended-room list from the gateway with optional auto-retry.
 * When [autoHandError] is set, the last error is passed to the error dispatcher
 * on the main thread once all attempts have failed.
 */
internal suspend fun fetchRecommendRoomList(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: ApiErrorListener,
    autoHandError: Boolean,
): ApiResponse<List<RoomInfoModel>> {
    var attempt: ApiResponse<List<RoomInfoModel>> = ApiResponse.empty()
    var lastError: ApiError? = null
    // A negative retry count still allows one attempt; for example, maxRetries 2 gives 3 attempts.
    val totalAttempts = config.retryCount.coerceAtLeast(0) + 1

    for (i in 0 until totalAttempts) {
        try {
            val res = RoomGatewayProtoRepository.getRecommendRoomListInfo()
            attempt = res
            // A success returns at once, so its apiError is left untouched.
            if (attempt.isSuccess) return attempt
            val msg = if (config.useLocalErrorMessage) res.codeToMsg() else res.message
            val err = ApiError(res.code, msg)
            err.originalMessage = res.message
            lastError = err
        } catch (t: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of counting it as a failed
            // attempt.
            if (t is CancellationException) throw t
            logError { t.toString() }
            val errRes = fromThrowable<List<RoomInfoModel>>(t)
            attempt = errRes
            lastError = errRes.apiError
        }
        // No wait follows the final attempt; after the first failure the backoff is
        // retryDelayMillis(1).
        if (i + 1 < totalAttempts && config.useBackoff) {
            val backoff = retryDelayMillis(i + 1)
            delay(backoff.milliseconds)
        }
    }

    if (autoHandError) {
        // The immediate main dispatcher skips the redispatch when the caller is already on the
        // main thread.
        withContext(Dispatchers.Main.immediate) {
            dispatchApiError(lastError, gatewayErrorIgnoreInternalHandle)
        }
    }
    attempt.apiError = lastError
    return attempt
}
