/*
 * Runs a room search against the gateway in a bounded retry loop and returns either the first
 * successful response or the last failed one. Each failed attempt replaces the recorded error, so
 * only the final attempt's error is reported and attached.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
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
import com.norrira.ludochat.ext_fun.logError

/**
 * Searches rooms through the gateway, retrying failed calls up to the configured number of
 * extra attempts. The last error is attached to the returned response and, when
 * [autoHandError] is set, dispatched on the main thread.
 */
private suspend fun syncSearchRooms(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: ApiErrorListener,
    autoHandError: Boolean,
    searchValueUnicode: String,
    pageIndex: Int
): ApiResponse<List<RoomInfoModel>> {
    var response: ApiResponse<List<RoomInfoModel>> = ApiResponse.empty()
    var apiError: ApiError? = null
    // Counts total attempts, not retries: a configured value of 2 gives 3 attempts, and a negative
    // value still gives 1.
    val maxRetries = config.retryCount.coerceAtLeast(0) + 1
    for (i in 0 until maxRetries) {
        try {
            response =
                RoomGatewayProtoRepository.searchRooms(searchValueUnicode, pageIndex)
            if (response.isSuccess) {
                return response
            } else {
                // Depending on the config, the reported message comes from the response code or
                // stays the server text; the raw text is kept in originalMessage either way.
                val message = if (config.useLocalErrorMessage)
                    response.codeToMsg() else response.message
                apiError = ApiError(code = response.code, message = message).apply {
                    originalMessage = response.message
                }
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of being logged and retried
            // as a network failure.
            if (e is CancellationException) throw e
            logError(StackTracePrinter(e))
            response = fromThrowable(e)
            apiError = response.apiError
        }
        // Skips the wait after the last attempt; the attempt number passed is 1-based.
        if (i + 1 < maxRetries && config.useBackoff) {
            delay(retryDelayMillis(i + 1).milliseconds)
        }
    }
    if (autoHandError) {
        // Error dispatch runs on the main dispatcher, immediately if already there.
        withContext(context = Dispatchers.Main.immediate) {
            apiError?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle) }
        }
    }
    // Reached only after every attempt failed, so the last attempt's error is attached.
    response.apiError = apiError
    return response
}
