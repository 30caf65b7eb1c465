/*
 * Fetches room traffic info from the gateway, retrying failed or throwing calls up to the policy's
 * retry count. Optional backoff waits between attempts. The first successful response is returned
 * at once. Otherwise the last attempt's error is optionally reported on the main thread and
 * attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.ShowRoomInternettrafficInfoReplyDataModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

private suspend fun fetchDataCardWithRetry(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean
): ApiResponse<ShowRoomInternettrafficInfoReplyDataModel> {
    var response = ApiResponse.empty<ShowRoomInternettrafficInfoReplyDataModel>()
    var apiError: ApiError? = null
    // Negative retry counts become zero, so at least one attempt runs; retryCount 2 gives 3
    // attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

    repeat(maxAttempts) { attemptIndex ->
        try {
            response = RoomGatewayProtoRepository.showRoomInternettrafficInfo()
            // A non-local return from the inline repeat, so success skips error reporting.
            if (response.isSuccess) return response

            apiError = ApiError(
                code = response.code,
                message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            ).apply {
                originalMessage = response.message
            }
        } catch (t: Throwable) {
            // Rethrown so coroutine cancellation ends the fetch rather than becoming an error
            // response.
            if (t is CancellationException) throw t
            runInRelease { t.printStackTrace() }
            response = fromThrowable(t)
            apiError = response.apiError
        }
        // No wait after the final attempt; the delay is keyed by the 1-based retry number.
        if (attemptIndex + 1 < maxAttempts && config.useBackoff) {
            delay(retryDelayMillis(attemptIndex + 1).toDuration(DurationUnit.MILLISECONDS))
        }
    }

    // Only the last attempt's error is reported.
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            notifyApiError(apiError, gatewayErrorIgnoreInternalHandle)
        }
    }
    response.apiError = apiError
    return response
}
