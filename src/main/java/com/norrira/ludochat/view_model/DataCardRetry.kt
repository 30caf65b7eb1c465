/*
 * Requests the room data card from the gateway up to maxRetries()+1 times and returns the first
 * successful response immediately. Each failed reply or thrown error replaces the kept response
 * and ApiError. After the last try, the error may be reported on the main thread, and it is
 * attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.ShowRoomInternettrafficInfoReplyDataModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun fetchDataCardWithRetry(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean
): ApiResponse<ShowRoomInternettrafficInfoReplyDataModel> {
    var latest = ApiResponse.empty<ShowRoomInternettrafficInfoReplyDataModel>()
    var latestError: ApiError? = null
    // Negative counts clamp to zero, so at least one request is always made; a maxRetries() of 2
    // gives 3 attempts.
    val attempts = config.retryCount.coerceAtLeast(0) + 1

    repeat(attempts) { index ->
        try {
            val response = RoomGatewayProtoRepository.showRoomInternettrafficInfo()
            latest = response
            // Returns from the whole function, skipping the delays, the error reporting and the
            // apiError overwrite below.
            if (response.isSuccess) return response
            val code = response.code
            val message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            latestError = ApiError(code, message).apply {
                originalMessage = response.message
            }
        } catch (cancelled: CancellationException) {
            // Rethrown so that cancellation stops the coroutine instead of counting as a failed
            // attempt.
            throw cancelled
        } catch (cause: Throwable) {
            logError { "gateway request failed: $cause" }
            latest = fromThrowable(cause)
            latestError = latest.apiError
        }

        // There is no wait after the final attempt: with 3 attempts, indices 0 and 1 wait
        // retryDelayMillis(1) and retryDelayMillis(2).
        if (index < attempts - 1 && config.useBackoff) {
            delay(retryDelayMillis(index + 1).toDuration(DurationUnit.MILLISECONDS))
        }
    }

    // Hand the last error to the global dispatcher on the main thread.
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            dispatchApiError(latestError, gatewayErrorIgnoreInternalHandle)
        }
    }

    return latest.also { it.apiError = latestError }
}
