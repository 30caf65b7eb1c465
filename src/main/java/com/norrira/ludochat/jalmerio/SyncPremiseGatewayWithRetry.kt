/*
 * Reports a gift download to the room gateway, retrying up to a configured count and returning the
 * first successful response. Each attempt builds a fresh report from app version, device brand and
 * model, the URL and OS release, serializes it to JSON and sends it. A failure, whether a
 * non-success response or a thrown error, replaces the latest response and ApiError. After the
 * loop the last error is optionally dispatched on the main thread, then attached to the last
 * response before returning.
 */
package com.norrira.ludochat.jalmerio

import android.os.Build
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import app.core.SessionHub
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.model.ReportDownloadGiftModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.ApiErrorListener
import app.util2.JsonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds

suspend fun syncPremiseGatewayWithRetry(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: ApiErrorListener?,
    autoHandError: Boolean,
    url: String,
    ): ApiResponse<Int> {
    var lastResponse: ApiResponse<Int> =
        ApiResponse.empty()
        var lastApiError: ApiError? = null
    // Negative retry counts are clamped to zero, so there is always at least one attempt; a count
    // of 2 gives 3 attempts.
    val totalAttempts = maxOf(config.retryCount, 0) + 1
    for (attempt in 0 until totalAttempts) {
        try {
            val httpResult = ReportDownloadGiftModel(
                SessionHub.getInstance().lobbyView.getTitle(),
                android.os.Build.BRAND + " " + android.os.Build.MODEL,
                url,
                1,
                android.os.Build.VERSION.RELEASE,
            )
                .let { JsonUtils.toJson(it) }
                .let { RoomGatewayProtoRepository.reportDownloadGiftInfo(it) }
            lastResponse = httpResult

            if (httpResult.isSuccess()) {
                // A success returns immediately, so no error is dispatched or attached.
                return httpResult
            }

            val displayMessage = if (config.useLocalErrorMessage) {
                httpResult.codeToMsg()
            } else {
                httpResult.getMessage()
            }
            lastApiError = ApiError(httpResult.getCode(), displayMessage).apply {
                setOriginalMessage(httpResult.getMessage())
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops rather than being counted as a
            // failed attempt.
            if (e is CancellationException) throw e
            logError { e.toString() }
            lastResponse = fromThrowable(e)
            lastApiError = lastResponse.getApiError()
        }

        // Attempts continue even when retry delays are disabled; only the wait is skipped.
        if (attempt + 1 < totalAttempts && config.useBackoff) {
            // The delay is keyed on the upcoming attempt number, so after the first failure it
            // uses retryDelayMillis(1).
            val delayMs = retryDelayMillis(attempt + 1)
            delay(delayMs.milliseconds)
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            // Nothing is dispatched when the final failure left a null ApiError.
            lastApiError?.let { apiError ->
                ApiErrorDispatcher.Instance.handler.handle(apiError, gatewayErrorIgnoreInternalHandle)
            }
        }
    }
    // Only the final attempt's error survives, because each attempt overwrites it.
    lastResponse.setApiError(lastApiError)
    return lastResponse
}
