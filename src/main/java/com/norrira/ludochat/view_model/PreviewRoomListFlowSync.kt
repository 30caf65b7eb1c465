/*
 * Calls requestPreviewsOf up to a bounded number of times and returns the first successful
 * response. A non-success response records an ApiError and is retried, and it is passed to
 * ApiErrorReporter only on the last attempt and only when autoHandError is set. A thrown exception
 * other than cancellation ends the loop at once: it is turned into an error response, reported
 * under the same flag, and returned without retrying. When the attempts run out, the last response
 * is returned with the last error attached.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.fromThrowable
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.model.RoomPreviewEntity
import com.norrira.ludochat.network.ApiError
import app.util2.JsonUtils
import com.norrira.ludochat.manager.ApiErrorReporter
import com.norrira.ludochat.network.DelegatingErrorListener
import java.util.concurrent.CancellationException

suspend fun RoomFastPreviewListViewModel.syncPremiseGateway(
    apiName:String,
    failRetry:Boolean,
    retryTime:Int,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener? = null,
    autoHandError: Boolean,
): ApiResponse<List<RoomPreviewEntity>> {
    LogTools.logInfo("SyncApi") { "sync($apiName)" }
    // 请求发起次数
    var requestTimes = 0
    // 最终请求后返回结果
    var apiResponse: ApiResponse<List<RoomPreviewEntity>> = ApiResponse.empty()
    var apiError: ApiError? = null
    // 本接口允许最大重试次数，默认就是设置1次否则对应设置的次数
    val apiMaxRetryTimes: Int = if (!failRetry) {
        1
    } else {
        // Values below 1 are clamped, so failRetry=true with retryTime=0 still makes one attempt,
        // while retryTime=3 makes three.
        if (retryTime < 1) 1 else retryTime
    }
    // 出错后循环请求
    while (requestTimes < apiMaxRetryTimes) {
        try {
            LogTools.logInfo("SyncApi") { "sync($apiName) request.invoke() requestTimes:$requestTimes apiMaxRetryTimes:$apiMaxRetryTimes" }
            apiResponse = requestPreviewsOf()
            // 出错判断
            if (apiResponse.isSuccess()) {
                // 正常返回
                LogTools.logInfo("SyncApi") { "sync($apiName) response success" }
                return apiResponse
            } else {
                apiError = ApiError(apiResponse.code, apiResponse.codeToMsg())
                apiError.originalMessage = apiResponse.message
                // 如果是最后一次重试，并且必须处理错误才进入处理器
                if (requestTimes == apiMaxRetryTimes - 1) {
                    if (autoHandError) {
                        // 放到处理器中再验一遍
                        ApiErrorReporter(apiError, gatewayErrorIgnoreInternalHandle).report()
                    }
                }
                requestTimes++
            }
        } catch (tr: Throwable) {
            // Cancellation is rethrown so the coroutine is cancelled instead of the cancellation
            // becoming an error response.
            if (tr is CancellationException) {
                throw tr
            } else {
                logError { tr.printStackTrace() }
                val errorRes = fromThrowable<List<RoomPreviewEntity>>(tr)
                apiResponse = errorRes
                apiError = errorRes.apiError
                // 如果是最后一次重试，并且必须处理错误才进入处理器
                if (apiError != null) {
                    if (autoHandError) {
                        // 放到处理器中再验一遍
                        ApiErrorReporter(apiError, gatewayErrorIgnoreInternalHandle).report()
                    }
                }
                // Exceptions are never retried, even when attempts remain.
                return errorRes
            }
        }
    }
    // Attaches the last recorded error to the last failed response so the caller can inspect it.
    apiResponse.apiError = apiError
    //重试结束呢还是不行只能继续返回出去，走到接口调用者,外层看情况再次处理
    LogTools.logInfo("SyncApi") { "sync($apiName) response fail error code:${apiResponse.code}" }
    // The final failed response is serialized to JSON for the log.
    logError {
        LogTools.logInfo("LudoBeanWithProtoResponseBodyConverter") { "finalJson:${JsonUtils.toJson(apiResponse)}" }
    }
    return apiResponse
}
