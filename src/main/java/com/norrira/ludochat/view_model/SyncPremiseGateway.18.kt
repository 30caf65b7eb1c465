package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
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

/**
 * Requests a room page, retrying up to the configured count. The last error is
 * attached to the returned response and, if [autoHandError] is set, dispatched on the main thread.
 */
suspend fun syncPremiseGateway(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: ApiErrorListener?,
    autoHandError: Boolean,
    pageIndex: Int,
): ApiResponse<List<RoomInfoModel>> {
    val repository = RoomGatewayProtoRepository
    var latestResponse: ApiResponse<List<RoomInfoModel>> = ApiResponse.empty()
    var apiError: ApiError? = null
    // Negative retry counts clamp to zero, so there is always at least one attempt; a retry count
    // of 2 gives 3 attempts with indices 0, 1 and 2.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

    repeat(maxAttempts) { attemptIndex ->
        try {
            val response = repository.fetchRoomPage(pageIndex)
            latestResponse = response
            // A response that is not a success counts as a failed attempt. A success returns at
            // once, which skips both the error dispatch and the apiError attachment below.
            if (!response.isSuccess()) {
                apiError = ApiError(
                    code = response.code,
                    message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message,
                ).apply {
                    // The raw server message is kept here even when the displayed message comes
                    // from the code.
                    originalMessage = response.message
                }
            } else {
                return response
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so that a cancelled coroutine stops instead of being logged
            // and retried like a network failure.
            if (e is CancellationException) {
                throw e
            }
            logError { e.stackTraceToString() }
            latestResponse = fromThrowable(e)
            apiError = latestResponse.apiError
        }

        // No delay follows the last attempt. With 3 attempts, waits use retryDelayMillis(1) and
        // retryDelayMillis(2). When shouldDelayRetry is false, retries still run, only back to
        // back.
        val shouldRetry = attemptIndex < maxAttempts - 1 && config.useBackoff
        if (shouldRetry) {
            delay(retryDelayMillis(attemptIndex + 1).milliseconds)
        }
    }

    if (autoHandError) {
        // Errors are dispatched on the main thread, and immediate skips re-dispatch when the
        // caller is already there.
        withContext(Dispatchers.Main.immediate) {
            apiError?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
            }
        }
    }

    // The error from the last failed attempt overwrites whatever apiError the stored response
    // carried.
    latestResponse.apiError = apiError
    return latestResponse
}
