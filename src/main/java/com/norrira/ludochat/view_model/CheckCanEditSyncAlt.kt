/*
 * Checks whether a room's name can be edited by calling the room gateway repeatedly, and stops at
 * the first successful response. Business errors are turned into an ApiError and the loop tries
 * again until the attempt limit is used up. Exceptions are mapped through ApiErrorMapper and
 * returned immediately, while cancellation propagates to the caller. The shared ApiErrorDispatcher error handler
 * runs only when the current attempt index equals the final one, or an exception ends the loop, and
 * autoHandError is true. A
 * response that still fails after the loop is given the last recorded error, passed to
 * afterResponse as an inline block, and returned.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.DelegatingErrorListener
import com.hihonor.iap.sdk.DebugLogger
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.hihonor.iap.sdk.LogJson
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease as afterResponse
import com.norrira.ludochat.model.CanEditNameModel
import com.norrira.ludochat.network.ApiError
import java.util.concurrent.CancellationException
import com.norrira.ludochat.network.fromThrowable

suspend fun checkCanEditSyncAlt(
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
        // When failRetry is true and retryTime is 2, there are two attempts; any retryTime below
        // 1, or failRetry false, means exactly one attempt.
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
                // With two attempts only requestTimes 1 qualifies, so a business error on the
                // first try is not handed to the global handler.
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
                        // Because retryStrategy is 0, this branch always runs for a business
                        // error; requestTimes grows by one and the while condition ends the loop
                        // once it equals apiMaxRetryTimes.
                        finalApiError = tempError
                        requestTimes++
                    }
                }
            }
        } catch (throwable: Throwable) {
            // The catch is for Throwable, so this check keeps coroutine cancellation from being
            // reported as a failed request.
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
                    // retryStrategy 0 makes this condition true, so an exception returns the
                    // mapped response immediately without counting an attempt or reaching the
                    // block below.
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
    // The last failed response receives the error built from its own code and message, so callers
    // can read it from apiError.
    finalResponse.apiError = finalApiError
    DebugLogger.logDebug("SyncApi", "sync($apiName) response fail error code:${finalResponse.code}")

    afterResponse {

        // LogJson.toJson is applied to the final response, and its result is put into the message
        // passed to DebugLogger.logDebug.
        val finalJson = LogJson.toJson(finalResponse)
        DebugLogger.logDebug("LudoBeanWithProtoResponseBodyConverter", "finalJson:${finalJson}")
    }

    return finalResponse
}
