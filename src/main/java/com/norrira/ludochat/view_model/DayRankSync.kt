/*
 * Fetches the room day rank through RoomGatewayProtoRepository in a bounded retry loop and returns
 * the first successful response. The sibling DayRankGateway classes supply the log messages, which
 * are passed as lambdas so they are built only when logging runs. A non-success response is
 * retried, but a thrown exception ends the call at once because plan is fixed at 0. When every
 * attempt fails, the last ApiError is attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.fromThrowable
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import app.util2.JsonUtils
import com.norrira.proto.SingleBarDaylistIn
import com.norrira.proto.SingleBarDaylistOut
import java.util.concurrent.CancellationException
import com.norrira.ludochat.manager.ApiErrorReporter
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.ext_fun.logError
/**
 * 同步请求方法
 *
 * @param apiName 接口名称(打日志使用,方法名)
 * @param failRetry 失败进行重试
 * @param retryTime 失败重试次数(failRetry 为 true 时有效,小于 1 强制为 1)
 * @param gatewayErrorIgnoreInternalHandle 交给错误处理的网关处理对象
 * @param autoHandError 最后一次请求失败时自动处理错误
 */
suspend fun syncDayRank(
    apiName: String,
    failRetry: Boolean,
    retryTime: Int,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    input: SingleBarDaylistIn
): ApiResponse<SingleBarDaylistOut> {

    LogTools.logDebug("SyncApi") { DayRankGatewayStartLog(apiName)() }
    // For example, failRetry true with retryTime 3 gives 3 attempts, while failRetry false or
    // retryTime 0 gives 1.
    val apiMaxRetryTimes = if (failRetry && retryTime >= 1) retryTime else 1
    val plan = 0
    var response = ApiResponse.empty<SingleBarDaylistOut>()
    var apiError: ApiError? = null
    request@ for (requestTimes in 0 until apiMaxRetryTimes) {
        try {
            LogTools.logDebug("SyncApi") {  DayRankGatewayRetryLog(apiName, requestTimes, apiMaxRetryTimes)() }
            response = RoomGatewayProtoRepository.getContributeRoomDayRank(input)
            if (response.isSuccess()) {
                LogTools.logDebug("SyncApi") { DayRankGatewaySuccessLog(apiName)() }
                return response
            }
            // 这里响应成功,但数据错误
            apiError = ApiError(response.code, response.codeToMsg()).apply {
                originalMessage = response.message
            }
            // The error is reported only on the final attempt (requestTimes 2 of 3, for example),
            // so earlier retries stay silent.
            if (requestTimes == apiMaxRetryTimes - 1 && autoHandError) {
                ApiErrorReporter(apiError, gatewayErrorIgnoreInternalHandle).report()
            }
            when (plan) {
                0, 2 -> continue@request // 继续重试 (有最大重试次数)
                else -> break@request    // 不重试请求(返回)
            }
        } catch (t: Throwable) {
            // Cancellation is rethrown so the coroutine stops; catching it here would turn a
            // cancelled call into an error response.
            if (t is CancellationException) throw t
            logError { DayRankGatewayErrorPrint(t)() }
            response = fromThrowable(t)
            apiError = response.apiError
            // With plan 0 the second condition is always true, so an exception is reported on
            // whichever attempt it happens and is then returned without a retry.
            if (requestTimes == apiMaxRetryTimes - 1 || (plan != 1 && plan != 2)) {
                if (autoHandError && apiError != null) {
                    ApiErrorReporter(apiError, gatewayErrorIgnoreInternalHandle).report()
                }
            }
            when (plan) {
                1, 2 -> continue@request // 继续重试 (有最大重试次数)
                else -> return response  // 不重试请求(返回)
            }
        }
    }

    // 请求结束仍失败,记录最后一次的错误
    response.apiError = apiError
    // Reached only when every attempt got a non-success response.
    LogTools.logDebug("SyncApi") { DayRankGatewayErrorLog(apiName, response)() }
    logError { LogTools.logDebug("LudoBeanWithProtoResponseBodyConverter") { "finalJson:${JsonUtils.toJson(response)}" } }

    return response
}
