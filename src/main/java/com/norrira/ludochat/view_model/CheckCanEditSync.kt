/*
 * Asks the room gateway whether a room's name may be edited, repeating the call after business
 * errors until a computed attempt limit is reached. A successful response is returned at once and
 * unchanged. A business error is recorded and the loop continues. A thrown error is mapped to a
 * response and returned, and cancellation is rethrown instead. The ApiErrorDispatcher handler sees an error only
 * on the last allowed attempt or on a thrown error that ends the loop, and only when autoHandError
 * is set. After the loop, the last error
 * is attached to the last response, which goes to afterResponse and is then returned.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.DelegatingErrorListener
import com.hihonor.iap.sdk.DebugLogger
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease as afterResponse
import com.norrira.ludochat.model.CanEditNameModel
import com.norrira.ludochat.network.ApiError
import java.util.concurrent.CancellationException
import com.norrira.ludochat.network.fromThrowable

suspend fun checkCanEditSync(
    apiName: String,//api名称
    failRetry: Boolean,//是否失败重试
    retryTime: Int,//重试次数
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    roomId:Long
): ApiResponse<CanEditNameModel> {
    DebugLogger.logDebug("SyncApi", "sync($apiName)")
    var finalResponse: ApiResponse<CanEditNameModel> = ApiResponse.empty()
    var finalApiError: ApiError? = null
    //最大重试次数,默认1次
    val apiMaxRetryTimes = if (failRetry && retryTime >= 1) {
        // Example: failRetry true with retryTime 3 gives three attempts, while retryTime 0 or
        // failRetry false falls back to one attempt, so the loop body always runs at least once.
        retryTime
    } else {
        1
    }
    // 重试策略: 业务错误时 0 和 2 重试, 异常时 1 和 2 重试
    val retryStrategy = 0
    var requestTimes = 0
    var shouldRetry = true
    while (shouldRetry && requestTimes < apiMaxRetryTimes) {
        try {
            DebugLogger.logDebug(
                "SyncApi",
                "sync($apiName) request.invoke() requestTimes:$requestTimes apiMaxRetryTimes:$apiMaxRetryTimes"
            )
            finalResponse = RoomGatewayProtoRepository.checkRoomMemberTeamIsCanEdit(roomId)
            if (finalResponse.isSuccess) {
                DebugLogger.logDebug("SyncApi", "sync($apiName) response success")
                //请求成功直接返回，不再执行后面的逻辑
                return finalResponse
            } else {
                //业务错误
                val tempError = ApiError(finalResponse.code, finalResponse.codeToMsg())
                tempError.originalMessage = finalResponse.message
                // With three attempts only requestTimes 2 passes this test, so the first two
                // business errors never reach the handler.
                if (requestTimes == apiMaxRetryTimes - 1 && autoHandError) {
                    //只在最后一次请求时执行全局错误处理
                    ApiErrorDispatcher.Instance.handler.handle(tempError, gatewayErrorIgnoreInternalHandle)
                }
                when {
                    retryStrategy != 0 && retryStrategy != 2 -> {
                        finalApiError = tempError
                        //不重试,直接结束重试
                        shouldRetry = false
                    }

                    else -> {
                        // retryStrategy is fixed at 0, so every business error lands here and uses
                        // up one attempt; the loop then ends only on success or when requestTimes
                        // reaches apiMaxRetryTimes.
                        finalApiError = tempError
                        requestTimes++
                    }
                }
            }
        } catch (throwable: Throwable) {
            // Throwable is caught here, so without this check cancellation would be turned into an
            // ordinary error response.
            if (throwable is CancellationException) {
                // CancellationException that is thrown by coroutineScope jobs when canceled.
                // if the request has been canceled, throw the CancellationException to interrupt subsequent code execution.
                throw throwable
            } else {
                throwable.printStackTrace()
                //请求报错直接赋值最新error
                finalResponse = fromThrowable(throwable)
                val error = finalResponse.apiError
                finalApiError = error
                if ((requestTimes == apiMaxRetryTimes - 1 || (retryStrategy != 1 && retryStrategy != 2)) && autoHandError && error != null) {
                    ApiErrorDispatcher.Instance.handler.handle(
                        error, gatewayErrorIgnoreInternalHandle
                    )
                }
                when {
                    // With retryStrategy 0 this test holds, so any thrown error returns the mapped
                    // response at once, skipping the apiError assignment and afterResponse below.
                    retryStrategy != 1 && retryStrategy != 2 -> {
                        //不重试,直接返回错误响应
                        return finalResponse
                    }

                    else -> {
                        requestTimes++
                    }
                }
            }
        }
    }
    // The response from the final failed attempt gets the ApiError built from that same attempt,
    // so callers can read the code and message from apiError.
    finalResponse.apiError = finalApiError
    DebugLogger.logDebug("SyncApi", "sync($apiName) response fail error code:${finalResponse.code}")

    // FinalJsonLog is itself a no-argument function, which lets the response be passed to
    // afterResponse without a lambda.
    afterResponse(FinalJsonLog(response = finalResponse))

    return finalResponse
}
