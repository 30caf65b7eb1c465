/*
 * Sends a download report for one gift URL, tagged with app version and device details, through
 * the room gateway, and returns on the first successful response. It tries up to maxRetries+1
 * times. Each failed attempt, whether a non-success response or a caught exception, overwrites
 * lastResult and lastApiError, so only the final failure survives. After the loop, that error is
 * optionally dispatched on the main thread and attached to the returned response.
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
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Reports the gift download, retrying as configured; the last error is handed to the dispatcher when autoHandError is set.
suspend fun reportDownloadGiftInfoWithRetry(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: ApiErrorListener,
    autoHandError: Boolean,
    url: String,
): ApiResponse<Int> {
    
    var lastResult: ApiResponse<Int> = ApiResponse.empty()
    
    var lastApiError: ApiError? = null
    
    // coerceAtLeast guarantees at least one attempt: maxRetries of -2 or 0 gives 1 attempt, and 3
    // gives 4.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    for (attempt in 0 until maxAttempts) {
        try {
            
            // The report model is rebuilt on every attempt, so version and device fields are read
            // afresh each time.
            val appVersionName = SessionHub.getInstance().appConfig.appVersionName
            val deviceInfo = "${Build.BRAND} ${Build.MODEL}"
            val systemVersion = Build.VERSION.RELEASE
            
            val reportDownloadGiftModel = ReportDownloadGiftModel(
                appVersionName,
                deviceInfo,
                url,
                1,
                systemVersion
            )
            
            val json = JsonUtils.toJson(reportDownloadGiftModel)
            
            val result = RoomGatewayProtoRepository.reportDownloadGiftInfo(json)
            lastResult = result
            if (result.isSuccess) {
                return result
            }
            
            val apiError = ApiError(
                result.code,
                if (config.useLocalErrorMessage) result.codeToMsg() else result.message
            ).also {
                it.originalMessage = result.message
            }
            lastApiError = apiError
            
        } catch (e: Throwable) {
            // Cancellation is rethrown so the loop stops instead of counting it as a failed
            // attempt.
            if (e is CancellationException) throw e
            logError { e.toString() }
            val exceptionResult = fromThrowable<Int>(e)
            lastResult = exceptionResult
            lastApiError = exceptionResult.apiError
        }
        
        // No delay follows the final attempt, and the delay index passed is 1 for the first retry.
        if (attempt < maxAttempts - 1 && config.useBackoff) {
            val delayMs = retryDelayMillis(attempt + 1)
            delay(delayMs.toDuration(DurationUnit.MILLISECONDS))
        }
    }
    
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            lastApiError?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle) }
        }
    }
    // Replaces whatever apiError the final response held with the error recorded by the last
    // attempt.
    lastResult.apiError = lastApiError
    return lastResult
}
