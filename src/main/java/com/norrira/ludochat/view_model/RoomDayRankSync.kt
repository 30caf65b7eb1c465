/*
 * Fetches a room's daily contribution rank from the gateway repository, repeats the request after
 * unsuccessful responses up to a computed attempt limit, and returns the last response. A
 * successful response is returned at once. An exception other than cancellation ends the call
 * right away with a response built from it. With autoHandError set, errors are passed to
 * ApiErrorReporter together with the supplied listener.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.fromThrowable
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease as runInContext
import com.norrira.ludochat.network.ApiError
import app.util2.JsonUtils
import com.norrira.proto.SingleBarDaylistIn
import com.norrira.proto.SingleBarDaylistOut
import java.util.concurrent.CancellationException
import com.norrira.ludochat.manager.ApiErrorReporter
import com.norrira.ludochat.network.DelegatingErrorListener
suspend fun roomDayRankSync(
    apiName: String,
    failRetry: Boolean,
    retryTime: Int,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    body: SingleBarDaylistIn,
): ApiResponse<SingleBarDaylistOut> {
    LogTools.logDebug("SyncApi") { "sync($apiName)" }
    var requestTimes = 0
    var response: ApiResponse<SingleBarDaylistOut> = ApiResponse.empty()
    var apiError: ApiError? = null
    // Retries only happen when failRetry is set and retryTime is at least 1; for example,
    // failRetry true with retryTime 3 allows three requests, while false or 0 allows one.
    val apiMaxRetryTimes = if (!failRetry || retryTime < 1) 1 else retryTime
    // 0 and 2 retry after a failed response, 1 and 2 retry after an exception
    val retryMode = 0
    while (requestTimes < apiMaxRetryTimes) {
        try {
            LogTools.logDebug("SyncApi") {
                "sync($apiName) request.invoke() requestTimes:$requestTimes apiMaxRetryTimes:${apiMaxRetryTimes}"
            }
            response = RoomGatewayProtoRepository.getContributeRoomDayRank(body)
            if (response.isSuccess) {
                LogTools.logDebug("SyncApi") { "sync($apiName) response success" }
                return response
            }
            apiError = ApiError(code = response.code, message = response.codeToMsg()).also {
                it.originalMessage = response.message
            }
            // Only the final failed response is reported: with three attempts, the request at
            // requestTimes 2 is the one that reports.
            if (requestTimes == apiMaxRetryTimes - 1 && autoHandError) {
                ApiErrorReporter(apiError, gatewayErrorIgnoreInternalHandle).report()
            }
            if (retryMode == 0 || retryMode == 2) {
                requestTimes += 1
                continue
            }
            break
        } catch (exception: Throwable) {
            // Cancellation is rethrown so the caller's coroutine cancellation is not turned into
            // an error response.
            if (exception is CancellationException) throw exception
            runInContext {
                exception.printStackTrace()
            }
            response = fromThrowable<SingleBarDaylistOut>(exception)
            apiError = response.apiError
            // With retryMode 0 the second clause is true, so any exception that yields an apiError
            // is reported when autoHandError is set, whatever the attempt.
            if ((requestTimes == apiMaxRetryTimes - 1 || (retryMode != 1 && retryMode != 2)) && autoHandError && apiError != null) {
                ApiErrorReporter(apiError, gatewayErrorIgnoreInternalHandle).report()
            }
            if (retryMode != 1 && retryMode != 2) {
                return response
            }
            requestTimes += 1
        }
    }
    // Carries the last recorded error onto the returned response once every attempt has failed.
    response.apiError = apiError
    LogTools.logDebug("SyncApi") { "sync($apiName) response fail error code:${response.code}" }
    runInContext {
        LogTools.logDebug("LudoBeanWithProtoResponseBodyConverter") { "finalJson:${JsonUtils.toJson(response)}" }
    }
    return response
}
