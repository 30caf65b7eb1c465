/*
 * Calls the repository's fast-enter-room request up to a bounded number of times and returns the
 * first successful response. A non-success response becomes a recorded ApiError and the request is
 * tried again. A thrown exception ends the call at once. When autoHandError is set, only the final
 * failure is reported.
 */
package com.norrira.ludochat.manager

import com.norrira.ludochat.network.fromThrowable
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInDebug
import com.norrira.ludochat.model.RoomLoginModel
import com.norrira.ludochat.network.ApiError
import app.util2.JsonUtils
import com.norrira.ludochat.manager.ApiErrorReporter
import com.norrira.ludochat.network.ApiErrorListener
import java.util.concurrent.CancellationException

suspend inline fun syncPremiseGatewayDefault3(
    apiName: String,
    failRetry: Boolean,
    retryTime: Int,
    gatewayErrorIgnoreInternalHandle: ApiErrorListener,
    autoHandError: Boolean
) : ApiResponse<RoomLoginModel>{

    LogTools.logDebug("SyncApi") { "sync($apiName)" }
    var requestTimes = 0
    // retryTime counts total attempts, not extra ones. For example, failRetry true with retryTime
    // 3 gives three calls, while failRetry false or retryTime 0 gives exactly one.
    val apiMaxRetryTimes = if (failRetry && retryTime >= 1) retryTime else 1
    var result = ApiResponse.empty<RoomLoginModel>()
    var apiError: ApiError? = null

    while (requestTimes < apiMaxRetryTimes){
        LogTools.logDebug("SyncApi") {
            "sync($apiName) request.invoke() requestTimes:$requestTimes " +
                    "apiMaxRetryTimes:$apiMaxRetryTimes"
        }
        try {
            result = RoomGatewayProtoRepository.getFastEnterRoomInfo(100)
            // 成功时
            if (result.isSuccess) {
                LogTools.logDebug("SyncApi") { "sync($apiName) response success" }
                return result
            }
            // 请求失败时
            val error = ApiError(result.code, result.codeToMsg())
            error.originalMessage = result.message
            // This test is true only on the last attempt. With three attempts, only a failure at
            // requestTimes 2 is reported; earlier failures are just kept in apiError.
            if (requestTimes == apiMaxRetryTimes -1 && autoHandError){
                ApiErrorReporter(error, gatewayErrorIgnoreInternalHandle).report()
            }
            apiError = error
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops normally instead of being turned
            // into an error response.
            if (e is CancellationException) {
                throw e
            }
            runInDebug {
                e.printStackTrace()
            }
            result = fromThrowable(e)
            apiError = result.apiError
            // An exception ends the attempts at once, so it is reported as the final one.
            if (autoHandError){
                apiError?.let { ApiErrorReporter(it, gatewayErrorIgnoreInternalHandle).report() }
            }
            // 异常时不重试，直接返回
            return result
        }
        requestTimes++
    }

    // After the loop, result holds the last failed response. Attaching the last ApiError gives
    // callers its code and original message.
    result.apiError = apiError
    LogTools.logDebug("SyncApi") { "sync($apiName) response fail error code:${result.code}" }
    runInDebug {
        LogTools.logDebug("LudoBeanWithProtoResponseBodyConverter") { "finalJson:${JsonUtils.toJson(result)}" }
    }
    return result
}
