/*
 * Requests the knapsack from the gateway repository with a bounded loop. Success returns
 * immediately. An unsuccessful response counts as one attempt and triggers another fetch until
 * apiMaxRetryTimes is reached. An exception maps to an error response and returns without further
 * attempts. Error reporting through lc3 happens at most once, on the last attempt or on that
 * exception, and only when autoHandError is true.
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

//魔法背包
suspend fun magicBackpackSyncTwo(apiName: String, failRetry: Boolean,
                                 retryTime: Int,
                                 gatewayErrorIgnoreInternalHandle: gs0,
                                 autoHandError: Boolean,): ApiResponse<GetKnapsackReplyDataModel>{
    val TAG = "SyncApi"
    DebugLogger.logDebug(TAG, "sync(${apiName})")
    var response: ApiResponse<GetKnapsackReplyDataModel> = ApiResponse.empty()
    var apiError: ApiError? = null
    // Any retryTime below 1, or failRetry false, collapses to a single request, so the loop body
    // always runs and response is always reassigned before it is returned.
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
                if (requestTimes == (apiMaxRetryTimes - 1) && autoHandError) {
                    lc3.OooO00o.OooO00o().OooO00o(apiError, gatewayErrorIgnoreInternalHandle)
                }
                // With sendStatus fixed at 0, every unsuccessful response increments the counter
                // and loops again, so the loop ends only on success or after apiMaxRetryTimes
                // fetches.
                if (sendStatus == 0 || sendStatus == 2) {
                    requestTimes++
                    continue
                }
                break
            }
        } catch (throwable: Throwable) {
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
            // In mode 0 an exception is not retried, and the mapped response is returned without
            // setApiError. lc3 has received its error above.
            if (sendStatus == 1 || sendStatus == 2) {
                requestTimes++
                continue
            } else {
                return response
            }
        }
    }
    response.apiError = apiError
    DebugLogger.logDebug(TAG, "sync(${apiName}) response fail error code:${response.code}")
    // The lambda given to logOnFail renders the final response with LogJson under the same tag and
    // text that MagicBackpackResponseLog3 uses.
    logOnFail {
        DebugLogger.logDebug("LudoBeanWithProtoResponseBodyConverter", "finalJson:${LogJson.toJson(response)}")
    }
    return response
}
