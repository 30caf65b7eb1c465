/*
 * Fetches a room's weekly rank from the gateway repository, retrying on unsuccessful responses and
 * turning thrown errors into an ApiResponse. Each failed attempt becomes an ApiError held in
 * lastException. When autoHandError is set, that error is reported to gatewayErrorHandler through
 * ApiErrorReporter. Coroutine cancellation is rethrown rather than converted into a response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.fromThrowable
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.ApiError
import app.util2.JsonUtils
import com.norrira.proto.SingleBarWeeklistIn
import com.norrira.proto.SingleBarWeeklistOut
import com.norrira.ludochat.manager.ApiErrorReporter
import com.norrira.ludochat.network.DelegatingErrorListener
import java.util.concurrent.CancellationException

suspend fun syncPremiseGatewayRoomWeekRank(
    apiName: String,
    failRetry: Boolean,
    retryTime: Int,
    gatewayErrorHandler: DelegatingErrorListener,
    autoHandError: Boolean,
    body: SingleBarWeeklistIn
): ApiResponse<SingleBarWeeklistOut> {
    LogTools.logInfo("SyncApi") { "sync($apiName)" }
    // Retries apply only when requested with a positive count. For example, failRetry true with
    // retryTime 3 allows three calls, while retryTime 0 or failRetry false leaves a single call.
    val realFailRetry = failRetry && retryTime >= 1
    // 0: retry on API failure, 1: retry on exception, 2: retry on both
    val retryPolicy = 0
    val apiMaxRetryTimes = if (realFailRetry) retryTime else 1
    var requestTimes = 0
    var response: ApiResponse<SingleBarWeeklistOut> = ApiResponse.empty()
    var lastException: ApiError? = null
    while (requestTimes < apiMaxRetryTimes) {
        try {
            LogTools.logInfo("SyncApi") { "sync($apiName) request.invoke() requestTimes:$requestTimes apiMaxRetryTimes:$apiMaxRetryTimes" }
            response =
                RoomGatewayProtoRepository.getContributeRoomWeekRank(body)
            if (response.isSuccess()) {
                LogTools.logInfo("SyncApi") { "sync($apiName) response success" }
                return response
            }
            lastException = ApiError(response.code, response.codeToMsg())
            lastException.originalMessage = response.message
            // Only the last allowed attempt reports the failure, so with three attempts at most
            // one report is made, on requestTimes 2.
            if (requestTimes == apiMaxRetryTimes - 1 && autoHandError) {
                ApiErrorReporter(lastException, gatewayErrorHandler).report()
            }
            if (retryPolicy == 0 || retryPolicy == 2) {
                requestTimes++
                continue
            }
            break
        } catch (e: Throwable) {
            // Cancellation has to propagate so the coroutine stops instead of being converted,
            // reported or returned as a response.
            if (e is CancellationException) throw e
            logError { e.printStackTrace() }
            response = fromThrowable(e)
            lastException = response.apiError
            // With retryPolicy 0 the second condition is true, so any exception is reported on
            // whichever attempt it occurs, as long as autoHandError is set.
            if ((requestTimes == apiMaxRetryTimes - 1 || (retryPolicy != 1 && retryPolicy != 2)) && autoHandError) {
                lastException?.let {
                    ApiErrorReporter(it, gatewayErrorHandler).report()
                }
            }
            // With policy 0 an exception ends the loop at once, so it is reported as the final one.
            if (retryPolicy != 1 && retryPolicy != 2) {
                return response
            }
            requestTimes++
        }
    }
    // Reached only when every attempt returned an unsuccessful response; the last ApiError is
    // attached to the final response before it is returned.
    response.apiError = lastException
    LogTools.logInfo("SyncApi") { "sync($apiName) response fail error code:${response.code}" }
    // The failed response is serialized to JSON for this log entry.
    logError {
        LogTools.logInfo("LudoBeanWithProtoResponseBodyConverter") {
            "finalJson:${
                JsonUtils.toJson(
                    response
                )
            }"
        }
    }
    return response
}
