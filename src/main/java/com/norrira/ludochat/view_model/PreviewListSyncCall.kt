/*
 * Requests the preview list up to a retry budget and returns the first successful response. An
 * unsuccessful response is recorded as an ApiError and is only reported on the last attempt. Any
 * thrown error other than cancellation becomes an error response, is optionally reported, and
 * returns at once without retrying.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.fromThrowable
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease as runInContext
import com.norrira.ludochat.model.RoomPreviewEntity
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.manager.ApiErrorReporter
import com.norrira.ludochat.network.DelegatingErrorListener
import java.util.concurrent.CancellationException

// Failed API responses are retried; a thrown error ends the call at once.
internal suspend inline fun RoomFastPreviewListViewModel.previewListSyncCall(
    apiName: String,
    failRetry: Boolean,
    retryTime: Int,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean
): ApiResponse<List<RoomPreviewEntity>> {
    LogTools.logDebug("SyncApi") { syncStartLog(apiName) }
    var result: ApiResponse<List<RoomPreviewEntity>> = ApiResponse.empty()
    var latestFailInfo: ApiError? = null
    // With failRetry true and retryTime 3 there are three attempts; retryTime 0 or failRetry false
    // gives exactly one.
    val totalAttempts = if (failRetry && retryTime >= 1) retryTime else 1
    for (attempt in 0 until totalAttempts) {
        try {
            LogTools.logDebug("SyncApi") { syncAttemptLog(apiName, attempt, totalAttempts) }
            val response = requestPreviewsOf()
            result = response
            if (response.isSuccess) {
                LogTools.logDebug("SyncApi") { syncSuccessLog(apiName) }
                return response
            }
            val apiError = ApiError(response.code, response.codeToMsg()).apply {
                originalMessage = response.message
            }
            latestFailInfo = apiError
            // Reports once, after the final attempt, so earlier failed attempts stay silent.
            if (attempt == totalAttempts - 1 && autoHandError) {
                ApiErrorReporter(apiError, gatewayErrorIgnoreInternalHandle).report()
            }
        } catch (cancelException: CancellationException) {
            // Rethrown so coroutine cancellation propagates instead of becoming an error response.
            throw cancelException
        } catch (throwable: Throwable) {
            runInContext { syncErrorLog(throwable) }
            val errorResult: ApiResponse<List<RoomPreviewEntity>> = fromThrowable(throwable)
            result = errorResult
            latestFailInfo = errorResult.apiError
            if (autoHandError && latestFailInfo != null) {
                ApiErrorReporter(latestFailInfo, gatewayErrorIgnoreInternalHandle).report()
            }
            return errorResult
        }
    }
    // Copies the last recorded failure onto the final response so callers can read it from
    // apiError.
    result.apiError = latestFailInfo
    LogTools.logDebug("SyncApi") { syncFailLog(apiName, result) }
    runInContext { LogTools.logDebug("LudoBeanWithProtoResponseBodyConverter") { ludoResponseLog(result) } }
    return result
}
