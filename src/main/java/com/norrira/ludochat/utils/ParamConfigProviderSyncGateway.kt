/*
 * Fetches the general parameter config from the room gateway repository, retrying unsuccessful
 * responses up to a bounded count. A success returns at once. A non-success response becomes an
 * ApiError, which is reported on the final attempt when autoHandError is set, and then the request
 * is tried again. Other exceptions are converted with fromThrowable, reported and returned without
 * a retry in the current mode.
 */
package com.norrira.ludochat.utils

import com.norrira.ludochat.network.fromThrowable
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.ParamConfig
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.manager.ApiErrorReporter
import com.norrira.ludochat.network.DelegatingErrorListener
import java.util.concurrent.CancellationException
import com.norrira.ludochat.ext_fun.logError
import app.util2.JsonUtils

internal suspend fun syncPremiseGatewayDefault(
    apiName: String,
    failRetry: Boolean,
    retryTime: Int,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean
): ApiResponse<out ParamConfig> {
    LogTools.logDebug("SyncApi") { "sync($apiName)" }

    // 0: retry on failed response, 1: retry on exception, 2: retry on both
    val apiRetryMode = 0
    val apiMustRetry = failRetry && retryTime >= 1
    // Example: failRetry true with retryTime 3 gives three attempts; failRetry false, or retryTime
    // 0, gives one.
    val apiMaxRetryTimes = if (apiMustRetry) retryTime else 1
    var requestTimes = 0
    var response: ApiResponse<out ParamConfig> = ApiResponse.empty()
    var error: ApiError? = null

    while (requestTimes < apiMaxRetryTimes) {
        try {
            LogTools.logDebug("SyncApi") { "sync($apiName) request.invoke() requestTimes:$requestTimes apiMaxRetryTimes:$apiMaxRetryTimes" }
            response = RoomGatewayProtoRepository.getGeneralParamConfig()
            if (response.isSuccess()) {
                LogTools.logDebug("SyncApi") { "sync($apiName) response success" }
                return response
            }
            val code = response.code
            val msg = response.codeToMsg()
            error = ApiError(code, msg).also { it.originalMessage = response.message }
            //api失败 上报
            if (requestTimes == apiMaxRetryTimes - 1 && autoHandError) {
                error?.let {
                    ApiErrorReporter(it, gatewayErrorIgnoreInternalHandle).report()
                }
            }
            // With mode 0 this never breaks, so unsuccessful responses keep being retried.
            if (apiRetryMode != 0 && apiRetryMode != 2) {
                break
            }
            ++requestTimes
        } catch (e: Throwable) {
            // Rethrown so coroutine cancellation propagates instead of becoming an error response.
            if (e is CancellationException) {
                throw e
            }
            logError { e.printStackTrace() }
            response = fromThrowable(e)
            error = response.apiError
            //api失败 上报
            if ((requestTimes == apiMaxRetryTimes - 1 || (apiRetryMode != 1 && apiRetryMode != 2)) && autoHandError) {
                error?.let {
                    ApiErrorReporter(it, gatewayErrorIgnoreInternalHandle).report()
                }
            }
            // Mode 0 returns here, so exceptions are never retried.
            if (apiRetryMode != 1 && apiRetryMode != 2) {
                return response
            }
            ++requestTimes
        }
    }
    // Reached only after every attempt returned a non-success response; the last ApiError is
    // attached to the last response.
    response.apiError = error
    LogTools.logDebug("SyncApi") { "sync($apiName) response fail error code:${response.code}" }
    logError {
        LogTools.logDebug("LudoBeanWithProtoResponseBodyConverter") { "finalJson:" + JsonUtils.toJson(response) }
    }
    return response
}
