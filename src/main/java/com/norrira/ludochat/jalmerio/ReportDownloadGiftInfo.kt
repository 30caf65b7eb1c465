/*
 * Sends a downloaded-gift report to the room gateway, built from the app version, device brand and
 * model, OS release and the given url, and retries on failure. A successful attempt returns at
 * once. A failed attempt replaces the kept response and its error, so the caller gets the last
 * outcome. That error can also go to the gateway error handler.
 */
package com.norrira.ludochat.jalmerio

import android.os.Build
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import app.game.ServiceRegistry
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.ReportDownloadGiftModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import app.util2.JsonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds

suspend fun reportDownloadGiftInfo(
    retryConfig: FetchPolicy = FetchPolicy.RetryCountPolicy(),
    errorHandler: DelegatingErrorListener = DelegatingErrorListener(null),
    autoHandleError: Boolean = false,
    url: String,
): ApiResponse<Int> {
    var bestResponse = ApiResponse.empty<Int>()
    var lastErr: ApiError? = null
    // A negative retryCount is clamped so at least one attempt runs; retryCount 2 gives 3
    // attempts.
    val attempts = retryConfig.retryCount.coerceAtLeast(0) + 1
    // Retries the report; a successful response is returned at once, otherwise the last error is kept
    repeat(attempts) { attemptIndex ->
        try {
            val r = RoomGatewayProtoRepository.roomDownloadGiftPoint(
                JsonUtils.toJson(
                    ReportDownloadGiftModel(
                        ServiceRegistry.getInstance().getPreferences().getVersionName(),
                        Build.BRAND + " " + Build.MODEL,
                        url,
                        1,
                        Build.VERSION.RELEASE,
                    )
                )
            )
            bestResponse = r
            if (r.isSuccess) {
                return r
            }
            // With useCodeMessage the error text is derived from the response code, and the
            // server's own message is kept as originalMessage.
            val msg = if (retryConfig.useLocalErrorMessage) r.codeToMsg() else r.message
            lastErr = ApiError(r.code, msg).also { it.originalMessage = r.message }
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops rather than being treated as a
            // failed attempt and retried.
            if (e is CancellationException) throw e
            logError { e }
            val mapped = fromThrowable<Int>(e)
            bestResponse = mapped
            lastErr = mapped.apiError
        }
        // No delay follows the final attempt; with 3 attempts the two delays are computed for 1
        // and 2.
        if (attemptIndex + 1 < attempts && retryConfig.useBackoff) {
            delay(retryDelayMillis(attemptIndex + 1).milliseconds)
        }
    }
    // This runs only after every attempt has failed, and it runs on the main dispatcher.
    if (autoHandleError) {
        withContext(Dispatchers.Main.immediate) {
            reportDownloadGiftError(lastErr, errorHandler)
        }
    }
    // The last recorded error overrides any apiError already on the kept response.
    bestResponse.apiError = lastErr
    return bestResponse
}
