/*
 * Asks the room gateway to change a show state, retrying on failure, and optionally hands the last
 * error to the app-wide dispatcher on the main thread. A successful attempt returns at once;
 * otherwise the last response is returned with its error attached.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import com.norrira.ludochat.ext_fun.logError

suspend fun syncPremiseGateway(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    setShowState: Boolean,
): ApiResponse<Int> {
    var res: ApiResponse<Int> = ApiResponse.empty()
    var apiError: ApiError? = null
    // Negative retry counts are clamped, so -3 gives one attempt and 2 gives three.
    val attempts = config.retryCount.coerceAtLeast(0) + 1
    repeat(attempts) { index ->
        try {
            res = RoomGatewayProtoRepository.roomGeneralSettings(
                1,
                if (setShowState) 0 else 1
            )
            if (res.isSuccess) return res
            apiError = ApiError(
                res.code,
                if (config.useLocalErrorMessage) res.codeToMsg() else res.message
            ).apply { originalMessage = res.message }
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of being counted as a failed
            // attempt.
            if (e is CancellationException) throw e
            logError { e }
            res = fromThrowable(e)
            apiError = res.apiError
        }
        // Wait before the next attempt only when backoff is enabled
        if (index + 1 < attempts && config.useBackoff) {
            // No delay follows the final attempt.
            delay(retryDelayMillis(index + 1).milliseconds)
        }
    }
    if (autoHandError) {
        // Copied into a val so the lambda captures a fixed value rather than the var.
        val pendingError = apiError
        withContext(Dispatchers.Main.immediate) {
            if (pendingError != null) {
                ApiErrorDispatcher.Instance.handler.handle(pendingError, gatewayErrorIgnoreInternalHandle)
            }
        }
    }
    res.apiError = apiError
    return res
}
