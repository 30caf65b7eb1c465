/*
 * Fetches the knapsack through RoomGatewayProtoRepository, repeating the fetch while unsuccessful
 * responses come back and returning the first successful one. failRetry and retryTime set the
 * number of attempts. On the final attempt, when autoHandError is set, the error goes to lc3
 * together with gatewayErrorIgnoreInternalHandle. A thrown exception ends the loop at once with a
 * response built by ApiErrorMapper, and its error goes to lc3 the same way. Using up every attempt
 * returns the last response with its ApiError attached.
 */
package com.norrira.ludochat.ui.dialog

import com.hihonor.iap.sdk.gs0
import com.hihonor.iap.sdk.DebugLogger
import com.hihonor.iap.sdk.lc3
import com.hihonor.iap.sdk.LogJson
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logOnFail
import com.norrira.ludochat.model.GetKnapsackReplyDataModel
import com.norrira.ludochat.network.ApiError
import java.util.concurrent.CancellationException
import com.norrira.ludochat.network.fromThrowable

suspend fun magicBackpackSyncOne(apiName: String, failRetry: Boolean,
                                 retryTime: Int,
                                 gatewayErrorIgnoreInternalHandle: gs0,
                                 autoHandError: Boolean,): ApiResponse<GetKnapsackReplyDataModel> {
    val TAG = "SyncApi"
    DebugLogger.logDebug(TAG, "sync(${apiName})")
    var response: ApiResponse<GetKnapsackReplyDataModel> = ApiResponse.empty()
    var apiError: ApiError? = null
    // There is always at least one attempt: failRetry true with retryTime 3 gives 3 fetches, while
    // failRetry false or retryTime 0 gives 1.
    val apiMaxRetryTimes = if (failRetry && retryTime >= 1) retryTime else 1
    // Retry mode: 0 retries on error responses, 1 on exceptions, 2 on both
    val sendStatus = 0
    var requestTimes = 0
    while (requestTimes < apiMaxRetryTimes) {
        try {
            DebugLogger.logDebug(TAG, "sync(${apiName}) request.invoke() requestTimes:${requestTimes} apiMaxRetryTimes:${apiMaxRetryTimes}")
            response = RoomGatewayProtoRepository.fetchKnapsack()
            if (response.isSuccess()) {
                DebugLogger.logDebug(TAG, "sync(${apiName}) response success")
                return response
            } else {
                val code = response.code
                val msg = response.codeToMsg()
                apiError = ApiError(code, msg).apply {
                    originalMessage = response.message
                }
                // Only the last attempt hands the error to lc3, so with 3 attempts this fires when
                // requestTimes is 2, and earlier failures are never passed on.
                if (requestTimes == (apiMaxRetryTimes - 1) && autoHandError) {
                    lc3.OooO00o.OooO00o().OooO00o(apiError, gatewayErrorIgnoreInternalHandle)
                }
                if (sendStatus == 0 || sendStatus == 2) {
                    requestTimes++
                    continue
                }
                break
            }
        } catch (throwable: Throwable) {
            // Rethrown so that coroutine cancellation reaches the caller instead of becoming an
            // error response.
            if (throwable is CancellationException) {
                throw throwable
            }
            throwable.printStackTrace()
            response = fromThrowable(throwable)
            apiError = response.apiError
            if ((requestTimes == (apiMaxRetryTimes - 1) || (sendStatus != 1 && sendStatus != 2)) && autoHandError) {
                apiError?.let {
                    lc3.OooO00o.OooO00o().OooO00o(it, gatewayErrorIgnoreInternalHandle)
                }
            }
            if (sendStatus == 1 || sendStatus == 2) {
                requestTimes++
                continue
            } else {
                return response
            }
        }
    }
    // Reached only when every attempt got an unsuccessful response; the ApiError built from the
    // last code and message is stored on that response before it is returned.
    response.apiError = apiError
    DebugLogger.logDebug(TAG, "sync(${apiName}) response fail error code:${response.code}")
    logOnFail {
        DebugLogger.logDebug("LudoBeanWithProtoResponseBodyConverter", "finalJson:${LogJson.toJson(response)}")
    }
    return response
}
