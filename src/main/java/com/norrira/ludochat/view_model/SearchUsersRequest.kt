/*
 * Wraps one user-search gateway call in a retry loop: a successful response returns at once, while
 * a failed response or a thrown exception is turned into an ApiError. Only after every attempt
 * fails is that last error optionally dispatched on the main thread and attached to the last
 * response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.base.ApiResponse
import com.common.support.utils.runOnUiThread
import com.norrira.ludochat.model.SearchUserModel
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
 * Searches users through the gateway, retrying up to the configured count with optional backoff.
 * On final failure the last ApiError is attached to the response and, if requested,
 * dispatched on the main thread.
 */
suspend fun syncPremiseGateway(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    searchValueUnicode: String,
    pageIndex: Int
): ApiResponse<List<SearchUserModel>> {
    var response: ApiResponse<List<SearchUserModel>> = ApiResponse.empty()
    var lastApiError: ApiError? = null
    // A negative retryCount is clamped to zero, so at least one attempt always runs; retryCount 2
    // gives 3 attempts.
    val totalAttempts = (config.retryCount.coerceAtLeast(0)) + 1

    for (attempt in 0 until totalAttempts) {
        try {
            response = RoomGatewayProtoRepository.searchUsers(searchValueUnicode, pageIndex)
            if (response.isSuccess) {
                return response
            } else {
                // The shown text may come from the response code, while originalMessage always
                // keeps the server's own message.
                val messageText = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
                lastApiError = ApiError(response.code, messageText).apply {
                    originalMessage = response.message
                }
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of counting as a failed
            // attempt and being retried.
            if (e is CancellationException) throw e
            runOnUiThread { e.printStackTrace() }
            val apiResponse = fromThrowable<List<SearchUserModel>>(e)
            response = apiResponse
            lastApiError = apiResponse.apiError
        }
        // No delay follows the final attempt; with 3 attempts, retryDelayMillis receives 1 and
        // then 2.
        if (attempt < totalAttempts - 1 && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
        }
    }
    if (autoHandError) {
        // Main.immediate avoids a redispatch when already on the main thread; nothing is
        // dispatched if no error was recorded.
        withContext(Dispatchers.Main.immediate) {
            lastApiError?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle) }
        }
    }
    // Even when failing, keep the last known ApiError
    response.apiError = lastApiError
    return response
}
