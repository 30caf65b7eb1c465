/*
 * Wraps one gateway fetch of the room lock list in a retry loop: success returns at once, each
 * failure records an ApiError, and only the final error is dispatched and attached.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomLockModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Fetches the room lock list for [shopType], retrying as [config] allows.
 * When every attempt fails and [autoHandleError] is set, the last error is
 * dispatched on the main thread with [errorHandler]. The returned response
 * always carries the last error, if any.
 */
suspend fun syncRoomLockList(
    config: FetchPolicy,
    errorHandler: DelegatingErrorListener,
    autoHandleError: Boolean,
    shopType: Int
): ApiResponse<RoomLockModel> {
    var lastResp: ApiResponse<RoomLockModel> = ApiResponse.empty()
    var lastError: ApiError? = null
    // At least one attempt always runs; a retry count of 2 gives 3 attempts, and a negative count
    // gives 1.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    for (attempt in 0 until maxAttempts) {
        try {
            lastResp = RoomGatewayProtoRepository.getRoomLockList(shopType)
            if (lastResp.isSuccess()) {
                return lastResp
            }
            // A failed response becomes an ApiError whose message follows config, while the raw
            // server message is kept as originalMessage.
            lastError =
                ApiError(
                    lastResp.code,
                    if (config.useLocalErrorMessage) lastResp.codeToMsg() else lastResp.message
                ).also { it.originalMessage = lastResp.message }
        } catch (e: Throwable) {
            // Cancellation is rethrown so a cancelled coroutine stops instead of being retried as
            // a network failure.
            if (e is CancellationException) throw e
            logError { e.stackTraceToString() }
            lastResp = fromThrowable<RoomLockModel>(e)
            lastError = lastResp.apiError
        }
        // No delay follows the final attempt; the first retry asks backoffDelay for step 1, read
        // as milliseconds.
        if (attempt + 1 < maxAttempts && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
        }
    }
    if (autoHandleError) {
        // Main.immediate skips re-dispatch when already on the main thread.
        withContext(Dispatchers.Main.immediate) {
            lastError?.let { ApiErrorDispatcher.Instance.handler.handle(it, errorHandler) }
        }
    }
    lastResp.apiError = lastError
    return lastResp
}
