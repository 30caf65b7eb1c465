/*
 * Fetches gift groups from the room gateway, retrying when a response is unsuccessful or the
 * request throws. A successful response is returned at once. Otherwise each failure becomes an
 * ApiError, and only the last one is kept. That error can be passed to the handler on the main
 * thread and is attached to the returned response.
 */
package com.norrira.ludochat.manager

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.model.GiftGroupModel
import com.norrira.ludochat.model.PChatGiftModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException

import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Requests the gift groups from the room gateway with retry logic and error handling.
 *
 * @param config Retry configuration for this operation
 * @param gatewayErrorIgnoreInternalHandle Handler that receives the last error
 * @param autoHandError Whether to pass the last error to the handler on the main thread when all attempts fail
 * @return ApiResponse with the gift groups or error details
 */
internal suspend fun syncPremiseGatewayPrivateTagPropConfigList(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
): ApiResponse<List<GiftGroupModel<PChatGiftModel>>?> {
    // The loop always runs at least once, so this empty value is always replaced by the last
    // attempt's response.
    var response: ApiResponse<List<GiftGroupModel<PChatGiftModel>>?> = ApiResponse.empty()
    var apiError: ApiError? = null
    // The first request plus the configured number of retries
    val attempts = config.retryCount.coerceAtLeast(0) + 1
    var attempt = 0
    // For example, a retryCount of 2 gives 3 attempts, with delays backoffDelay(1) and
    // backoffDelay(2) between them and none after the last.
    while (attempt < attempts) {
        try {
            response = RoomGatewayProtoRepository.getPrivateTagPropConfigList()
            if (response.isSuccess) {
                return response
            }
            val code = response.code
            // With useCodeToMsg the message comes from the code, and the server text is kept in
            // originalMessage.
            val message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            val error = ApiError(code, message)
            error.originalMessage = response.message
            apiError = error
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of being retried or
            // reported.
            if (e is CancellationException) {
                throw e
            }
            logError { "syncPremiseGateway failed: $e" }
            // A thrown exception becomes an error response, so callers still get an ApiResponse.
            val errorResponse: ApiResponse<List<GiftGroupModel<PChatGiftModel>>?> = fromThrowable<List<GiftGroupModel<PChatGiftModel>>?>(e)
            response = errorResponse
            apiError = errorResponse.apiError
        }
        attempt++
        if (attempt < attempts && config.useBackoff) {
            delay(retryDelayMillis(attempt).milliseconds)
        }
    }
    if (autoHandError) {
        // Immediate dispatch runs the handler without a redispatch when the caller is already on
        // the main thread.
        withContext(Dispatchers.Main.immediate) {
            gatewayErrorIgnoreInternalHandle.handle(apiError)
        }
    }
    // The returned response carries the final attempt's error.
    response.apiError = apiError
    return response
}
