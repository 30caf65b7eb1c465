/*
 * Fetches the general parameter config from the room gateway repository and repeats the request
 * while it returns a failed response. The caller's retry settings set the number of attempts, and
 * the error from the last failed attempt can be passed to an error reporter with the caller's
 * listener. An exception other than cancellation ends the call at once and is returned as a failed
 * response. When every attempt fails, the error from the last one is attached to the returned
 * result.
 */
package com.norrira.ludochat.utils

import com.norrira.ludochat.network.fromThrowable
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInDebug
import app.util2.JsonUtils
import com.norrira.ludochat.model.ParamConfig
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.manager.ApiErrorReporter
import com.norrira.ludochat.network.ApiErrorListener
import java.util.concurrent.CancellationException

internal suspend fun syncPremiseGatewayParamConfig(
    apiName: String,
    failRetry: Boolean,
    retryTime: Int,
    gatewayErrorIgnoreInternalHandle: ApiErrorListener,
    autoHandError: Boolean,
): ApiResponse<ParamConfig> {
    LogTools.logDebug("SyncApi") { "sync($apiName)" }
    var result = ApiResponse.empty<ParamConfig>()
    var finalApiError: ApiError? = null

    //处理失败重试
    var apiMaxRetryTimes = 1

    // With failRetry true and retryTime 3, up to three requests are made; failRetry false, or a
    // retryTime of 0 or below, leaves a single request.
    if (failRetry) {
        val backCount = retryTime
        if (backCount >= 1) {
            apiMaxRetryTimes = retryTime
        }
    }

    var requestTimes = 0

    // 0 or 2: retry failed responses; 1 or 2: retry after exceptions
    val retryStrategy = 0

    // requestTimes counts finished attempts, so the body runs at most apiMaxRetryTimes times, and
    // a success returns from inside it.
    loop@ while (requestTimes < apiMaxRetryTimes) {
        try {
            LogTools.logDebug("SyncApi") { "sync($apiName) request.invoke() requestTimes:$requestTimes apiMaxRetryTimes:$apiMaxRetryTimes" }
            result = RoomGatewayProtoRepository.getGeneralParamConfig()
            if (result.isSuccess) {
                LogTools.logDebug("SyncApi") { "sync($apiName) response success" }
                return result
            }

            val apiFailBaseBean = ApiError(
                result.code,
                result.codeToMsg()
            ).also {
                it.originalMessage = result.message
            }
            //超过重试次数且需要自动处理错误则交由指定的错误处理器去处理
            if (requestTimes == apiMaxRetryTimes - 1 && autoHandError) {
                ApiErrorReporter(apiFailBaseBean, gatewayErrorIgnoreInternalHandle).report()
            }
            finalApiError = apiFailBaseBean

            when (retryStrategy) {
                // With the fixed strategy 0, a failed response always counts one attempt here, so
                // the loop ends only on success, on an exception or when attempts run out.
                0, 2 -> requestTimes++
                else -> break@loop
            }
        } catch (e: Throwable) {
            e.apply {
                // Cancellation is rethrown rather than turned into an error response, so a
                // cancelled coroutine stops instead of reporting a failure.
                if (this is CancellationException) {
                    throw this
                }
                runInDebug { printStackTrace() }
                result = fromThrowable<ParamConfig>(e)
            }
            finalApiError = result.apiError
            //超过重试次数时且出现异常时默认交给上层处理
            if ((requestTimes == apiMaxRetryTimes - 1 || (retryStrategy != 1 && retryStrategy != 2)) && autoHandError && finalApiError != null) {
                ApiErrorReporter(finalApiError, gatewayErrorIgnoreInternalHandle).report()
            }
            // With retryStrategy 0 an exception ends the call at once, so it is reported as the final
            // one.
            when (retryStrategy) {
                1, 2 -> requestTimes++
                else -> return result
            }
        }
    }

    //handel fail result
    result.apiError = finalApiError

    // Reached only when every attempt returned a failed response; result is the last one.
    LogTools.logDebug("SyncApi") {
        "sync($apiName) response fail error code:${result.code}"
    }

    runInDebug {
        LogTools.logDebug("LudoBeanWithProtoResponseBodyConverter") { "finalJson:${JsonUtils.toJson(result)}" }
    }

    return result
}
