/*
 * Fetches the gift knapsack from the room gateway in a bounded retry loop and returns the last
 * response. Each attempt either returns at once on success, or records an ApiError built from a
 * non-success code and loops again, or maps a thrown exception to a response and returns it
 * straight away because the strategy is fixed at 0. The error handler runs only on the final
 * attempt or on that exception. Only the path that uses up every attempt attaches the recorded
 * error and logs the response as JSON.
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

internal suspend fun giftBackpackSyncDefault2(apiName:String,
                              failRetry:Boolean,
                              retryTime:Int,
                              gatewayErrorIgnoreInternalHandle:SyncCompletion?,
                              autoHandError:Boolean,
                            ):ApiResponse<out GetKnapsackReplyDataModel>{
    LogUtil.d("SyncApi","sync($apiName)")
    var result: ApiResponse<out GetKnapsackReplyDataModel> = ApiResponse.empty()
    var resultError: ApiError? = null
    // At least one request is always made: failRetry true with retryTime 0 still gives 1, and
    // retryTime 3 gives 3 attempts.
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
                // This is true only on the last allowed attempt, so with 3 attempts the handler
                // sees the error once, at requestTimes 2, and not on the earlier failures.
                val shouldRetry = (requestTimes == apiMaxRetryTimes - 1)
                if (shouldRetry) {
                    if (autoHandError) {
                        ErrorHandler.instance().handle(resultError, gatewayErrorIgnoreInternalHandle)
                    }
                }
                // With strategy 0 this is false, so a non-success code never breaks out and the
                // loop uses every attempt.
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
            // Rethrown before the Throwable catch so that coroutine cancellation propagates
            // instead of turning into an error response.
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
                    return result
                }
            }
        }
    }
    // This is reached only after every attempt returned a non-success code, so the last response
    // gets the ApiError of the last attempt.
    result.apiError = resultError
    LogUtil.d("SyncApi","sync($apiName) response fail error code:${result.code}")
    runInContext(FinalJsonLogAction(result))
    return result

}
