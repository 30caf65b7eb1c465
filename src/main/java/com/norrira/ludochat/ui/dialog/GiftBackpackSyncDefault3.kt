/*
 * Requests the gift knapsack from the room gateway, retrying on non-success codes up to a limit
 * and returning the final response. A success returns right away. A non-success code becomes an
 * ApiError and the loop goes on. An exception is mapped to a response and returned immediately,
 * since strategy 0 gives no retry on exceptions. The shared ErrorHandler is called only when the
 * current attempt is the last one or ends in that exception, and only the exhausted-loop path sets
 * apiError on the result and logs it as JSON.
 */
package com.norrira.ludochat.ui.dialog

import com.hihonor.iap.sdk.ErrorHandler
import com.hihonor.iap.sdk.LogUtil
import com.hihonor.iap.sdk.SyncCompletion
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease as runInContext
import com.norrira.ludochat.model.GetKnapsackReplyDataModel
import com.norrira.ludochat.network.ApiError
import java.util.concurrent.CancellationException
import com.norrira.ludochat.network.fromThrowable

internal suspend fun giftBackpackSyncDefault3(apiName:String,
                              failRetry:Boolean,
                              retryTime:Int,
                              gatewayErrorIgnoreInternalHandle:SyncCompletion?,
                              autoHandError:Boolean,
                            ):ApiResponse<out GetKnapsackReplyDataModel>{
    LogUtil.d("SyncApi","sync($apiName)")
    var result: ApiResponse<out GetKnapsackReplyDataModel> = ApiResponse.empty()
    var resultError: ApiError? = null
    // The attempt count is never below 1. With failRetry false it is exactly 1, so the first
    // failure is also the last attempt.
    val apiMaxRetryTimes = if (failRetry) retryTime.coerceAtLeast(1) else 1
    var requestTimes = 0
    // 0: retry on error codes, 1: retry on exceptions, 2: retry on both, other: no retry
    val retryStrategy = 0

    while (requestTimes < apiMaxRetryTimes) {
        try {
            LogUtil.d("SyncApi","sync($apiName) request.invoke() requestTimes:$requestTimes apiMaxRetryTimes:$apiMaxRetryTimes")
            val response = RoomGatewayProtoRepository.getKnapsack()
            result = response
            if (response.isSuccess()) {
                LogUtil.d("SyncApi","sync($apiName) response success")
                return result
            } else {
                val error = ApiError(code = response.code, message = response.codeToMsg()).apply {
                    this.originalMessage = response.message
                }
                resultError = error
                // This compares against the final index. For example, with a limit of 2 it is
                // false at requestTimes 0 and true at 1, so the handler runs once at most.
                val shouldRetry = (requestTimes == apiMaxRetryTimes - 1)
                if (shouldRetry) {
                    if (autoHandError) {
                        ErrorHandler.instance().handle(resultError, gatewayErrorIgnoreInternalHandle)
                    }
                }
                // Strategies 0 and 2 keep looping on error codes, and any other value leaves the
                // loop after the first failed code.
                val isRetryExceptionAction = when (retryStrategy) {
                    0, 2 -> {
                        false //重试当前接口
                    }

                    else -> {
                        true //不重试
                    }
                }
                if (isRetryExceptionAction) {
                    break
                }
            }
            requestTimes++
        } catch (e: CancellationException) {
            // The cancellation is passed back up so that the coroutine stops, rather than the
            // exception being caught by the general Throwable branch below.
            throw e
        } catch (e: Throwable) {
            e.printStackTrace()
            val response = fromThrowable<GetKnapsackReplyDataModel>(e)
            result = response
            resultError = response.apiError
            val shouldRetry = (requestTimes == apiMaxRetryTimes - 1) || (retryStrategy != 1 && retryStrategy != 2)
            if (shouldRetry && autoHandError) {
                val error = resultError
                if (error != null) {
                    ErrorHandler.instance().handle(error, gatewayErrorIgnoreInternalHandle)
                }
            }
            when (retryStrategy) {
                1, 2 -> {
                    requestTimes++
                    continue
                }

                else -> {
                    // Under strategy 0 an exception ends the call here, so the apiError assignment
                    // and JSON log after the loop are skipped.
                    return result
                }
            }
        }
    }
    result.apiError = resultError
    LogUtil.d("SyncApi","sync($apiName) response fail error code:${result.code}")
    runInContext(FinalJsonLogAction(result))
    return result

}
