/*
 * Fetches the room's contributor day rank from the gateway and retries unsuccessful responses up
 * to a computed number of attempts. Each pass through the loop calls RoomGatewayProtoRepository
 * once. A successful response returns at once. A failure records an ApiError and is reported only
 * on the last pass, and only when autoHandError is set. A thrown exception other than cancellation
 * becomes an error response and ends the call. Once the loop runs out, the failed response carries
 * the last recorded error.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.fromThrowable
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInDebug
import com.norrira.ludochat.network.ApiError
import app.util2.JsonUtils
import com.norrira.proto.SingleBarDaylistIn
import com.norrira.proto.SingleBarDaylistOut
import com.norrira.ludochat.manager.ApiErrorReporter
import com.norrira.ludochat.network.DelegatingErrorListener
import java.util.concurrent.CancellationException

/**
 * @param failRetry 失败是否重试
 * @param retryTime 失败重试次数
 * @param autoHandError 最后一次请求失败时是否处理错误
 */
suspend fun syncRoomDayRank(
    apiName: String,
    failRetry: Boolean,
    retryTime: Int,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    body: SingleBarDaylistIn,
): ApiResponse<SingleBarDaylistOut> {
    LogTools.logDebug("SyncApi") { "sync($apiName)" }
    var response = ApiResponse.unknown<SingleBarDaylistOut>()
    //如果不需要重试则一次  或者 重试次数小于1 也是 1 大于1才需要 重试
    val apiMaxRetryTimes = if (!failRetry || retryTime < 1) 1 else retryTime
    var lastApiError: ApiError? = null
    var requestTimes = 0
    while (requestTimes < apiMaxRetryTimes) {
        try {
            LogTools.logDebug("SyncApi") {
                "sync($apiName) request.invoke() " +
                        "requestTimes:$requestTimes apiMaxRetryTimes:$apiMaxRetryTimes"
            }
            // response is reassigned on each pass, so after the loop it holds the last failed
            // attempt.
            response = RoomGatewayProtoRepository.getContributeRoomDayRank(body)
            if (response.isSuccess()) {
                LogTools.logDebug("SyncApi") { "sync($apiName) response success" }
                return response
            } else {
                lastApiError = ApiError(
                    response.code,
                    response.codeToMsg()
                ).apply {
                    originalMessage = response.message
                }

                // With 3 attempts this is true only when requestTimes is 2, so earlier failures
                // are retried without being reported.
                if (requestTimes == apiMaxRetryTimes - 1) {
                    //处理全局异常
                    if (autoHandError) {
                        lastApiError?.let {
                            ApiErrorReporter(it, gatewayErrorIgnoreInternalHandle).report()
                        }
                    }
                }
                requestTimes++
            }
        } catch (exception: Throwable) {
            // Rethrowing cancellation lets coroutine cancellation propagate instead of turning it
            // into an error response.
            if (exception is CancellationException) {
                throw exception
            }
            runInDebug { exception.printStackTrace() }
            val errorResponse: ApiResponse<SingleBarDaylistOut> = fromThrowable<SingleBarDaylistOut>(exception)
            response = errorResponse
            lastApiError = errorResponse.apiError
            if (autoHandError) {
                lastApiError?.let {
                    ApiErrorReporter(it, gatewayErrorIgnoreInternalHandle).report()
                }
            }
            // A thrown exception ends the call at once and is not retried, so it is reported as the
            // final one.
            return errorResponse
        }
    }
    // Attaches the last failure's error to the returned response so that callers can read it.
    response.apiError = lastApiError
    LogTools.logDebug("SyncApi") { "sync($apiName) response fail error code:${response.code}" }
    runInDebug {
        LogTools.logDebug("LudoBeanWithProtoResponseBodyConverter") { "finalJson:${JsonUtils.toJson(response)}" }
    }
    return response
}
