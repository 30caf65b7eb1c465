/*
 * Fetches banner info from the room gateway and returns as soon as one attempt succeeds. Each
 * failure, whether a non-success response or a thrown exception, is turned into an ApiError that
 * replaces the previous one. Once every attempt has failed, the last error can be dispatched on
 * the main thread, and it is then attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.BannerInfoModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import com.norrira.ludochat.ext_fun.logError

internal suspend fun syncBannerInfo(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
): ApiResponse<List<BannerInfoModel>> {
    var response = ApiResponse.empty<List<BannerInfoModel>>()
    var apiError: ApiError? = null

    // One initial attempt plus the configured number of retries
    repeat(config.retryCount.coerceAtLeast(0) + 1) { index ->
        try {
            response = RoomGatewayProtoRepository.getBarBanner()
            // This early return skips the error dispatch, so only a run in which every attempt
            // failed reaches the dispatcher.
            if (response.isSuccess) return response

            val code = response.code
            val message = if (config.useLocalErrorMessage) {
                response.codeToMsg()
            } else {
                response.message
            }

            apiError = ApiError(code, message).apply {
                originalMessage = response.message
            }
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of being counted as a failed
            // attempt and retried.
            if (throwable is CancellationException) throw throwable
            logError { throwable.stackTraceToString() }
            response = fromThrowable(throwable)
            apiError = response.apiError
        }

        // No delay follows the last attempt. For example, with maxRetries 2 there are three
        // attempts, and the delays run only after the first and second.
        if (index + 1 < config.retryCount.coerceAtLeast(0) + 1 && config.useBackoff) {
            delay(retryDelayMillis(index + 1).milliseconds)
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            apiError?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle) }
        }
    }
    // The last attempt's error overwrites whatever error the response already carried.
    response.apiError = apiError
    return response
}
