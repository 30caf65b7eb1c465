/*
 * Fetches the general param config through RoomGatewayProtoRepository and retries only non-success
 * responses, up to the computed attempt limit. A success response returns at once. Each
 * non-success response becomes an ApiError, which goes to ApiErrorDispatcher only on the final
 * attempt and only when autoHandError is set. Any thrown exception other than cancellation ends
 * the call immediately with no retry; it is converted through fromThrowable and optionally
 * dispatched. When the attempts run out, the last attempt's error is attached to its response
 * before it is returned.
 */
package com.norrira.ludochat.utils

import app.util2.JsonUtils
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.ParamConfig
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import java.util.concurrent.CancellationException
import com.norrira.ludochat.ext_fun.logError

internal suspend  fun syncPremiseGateway(
    apiName:String,
    failRetry: Boolean,
    retryTime: Int,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean
): ApiResponse<ParamConfig> {
    LogUtils.log("SyncApi") { "sync(${apiName})" }
    var requestTimes = 0
    // a single attempt unless retrying on failure is enabled with a positive retry count
    val apiMaxRetryTimes = if (!failRetry || retryTime < 1) 1 else retryTime
    var apiResponse:ApiResponse<ParamConfig> = ApiResponse.empty()
    var error: ApiError? = null
    // The counter advances only after a non-success response, because a thrown exception returns
    // before reaching the increment.
    while(requestTimes < apiMaxRetryTimes){
        try {
            LogUtils.log("SyncApi") { "sync($apiName) request.invoke() requestTimes:${requestTimes} apiMaxRetryTimes:${apiMaxRetryTimes}" }
            apiResponse = RoomGatewayProtoRepository.getGeneralParamConfig()

            if (apiResponse.isSuccess()) {
                LogUtils.log("SyncApi") { "sync($apiName) response success" }
                return apiResponse
            } else {
                val code = apiResponse.code
                val msg = apiResponse.codeToMsg()
                error = ApiError(code, msg)
                error.originalMessage = apiResponse.message
                // With failRetry true and retryTime 3, only the attempt with requestTimes 2
                // dispatches the error, so the earlier failures retry silently.
                if (requestTimes == apiMaxRetryTimes - 1 && autoHandError) {
                    ApiErrorDispatcher.Instance.handler
                        .handle(error, gatewayErrorIgnoreInternalHandle)
                }
            }
            requestTimes++
        } catch (e: Throwable) {
            // Rethrown so that coroutine cancellation keeps propagating instead of being turned
            // into an error response.
            if (e is CancellationException) throw e
            logError { e.printStackTrace() }
            apiResponse = fromThrowable(e)
            error = apiResponse.apiError
            if (autoHandError && error != null) {
                ApiErrorDispatcher.Instance.handler
                    .handle(error, gatewayErrorIgnoreInternalHandle)
            }
            return apiResponse
        }
    }
    // The loop always runs at least once, so error here holds the ApiError from the last failed
    // attempt.
    apiResponse.apiError = error
    LogUtils.log("SyncApi") { "sync($apiName) response fail error code:${apiResponse.code}" }
    logError {
        LogUtils.log("LudoBeanWithProtoResponseBodyConverter") { "finalJson:" + JsonUtils.toJson(apiResponse) }
    }
    return apiResponse
}
