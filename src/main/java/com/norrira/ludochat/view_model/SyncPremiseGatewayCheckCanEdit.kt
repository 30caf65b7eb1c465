/*
 * Runs the room can-edit gateway request, possibly several times, and returns either the first
 * successful ApiResponse or the last failed one with its ApiError attached. A failed response
 * becomes an ApiError holding the mapped and the raw message, while a thrown error goes through
 * ApiErrorMapper. Only the final attempt's error, or that of a thrown error that ends the call, is
 * reported, and only when autoHandError is set.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.DelegatingErrorListener
import com.hihonor.iap.sdk.DebugLogger
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.hihonor.iap.sdk.LogJson

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runOnMain
import com.norrira.ludochat.model.CanEditNameModel
import com.norrira.ludochat.network.ApiError

import java.util.concurrent.CancellationException
import com.norrira.ludochat.network.fromThrowable

suspend fun syncPremiseGatewayCheckCanEdit(
    apiName: String,
    failRetry: Boolean = false,
    retryTime: Int = 0,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener?,
    autoHandError: Boolean,
    roomId: Long,
): ApiResponse<CanEditNameModel> {
    DebugLogger.logDebug("SyncApi", "sync($apiName)")
    var response: ApiResponse<CanEditNameModel> = ApiResponse.empty()
    // With failRetry true and retryTime 3 the loop runs three times; with failRetry false or
    // retryTime 0 it runs once.
    val apiMaxRetryTimes = if (failRetry && retryTime >= 1) retryTime else 1
    // 0: retry failed responses only, 1: retry exceptions only, 2: retry both
    val retryMode = 0
    var requestTimes = 0
    var apiError: ApiError? = null
    while (requestTimes < apiMaxRetryTimes) {
        try {
            DebugLogger.logDebug("SyncApi", "sync($apiName) request.invoke() requestTimes:${requestTimes} apiMaxRetryTimes:${apiMaxRetryTimes}")
            response = RoomGatewayProtoRepository.checkRoomMemberTeamIsCanEdit(roomId)
            if (response.isSuccess) {
                DebugLogger.logDebug("SyncApi", "sync($apiName) response success")
                return response
            } else {
                val errorCode = response.code
                val errorMsg = response.codeToMsg()
                val error = ApiError(errorCode, errorMsg)
                error.originalMessage = response.message
                apiError = error
            }
            //上报最后一次失败
            if (requestTimes == apiMaxRetryTimes - 1) {
                // Only a failed response reaches this point, because a success has already
                // returned.
                if (autoHandError) {
                    apiError?.let {
                        ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
                    }
                }
            }
            // With retryMode 0 this never breaks, so a failed response falls through to the next
            // attempt.
            if (retryMode != 0 && retryMode != 2) {
                break
            }
        } catch (e: Throwable) {
            // Rethrown before mapping so that a cancelled coroutine stops instead of being turned
            // into a failed response.
            if (e is CancellationException){
                throw e
            }
            e.printStackTrace()
            response = fromThrowable(e)
            apiError = response.apiError
            //上报最后一次失败
            if (requestTimes == apiMaxRetryTimes - 1 || (retryMode != 1 && retryMode != 2)) {
                apiError?.let {
                    if (autoHandError) {
                        ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
                    }
                }
            }
            // With retryMode 0 a thrown error ends the call at once, so exceptions are never
            // retried even when attempts remain.
            if (retryMode != 1 && retryMode != 2) {
                return response
            }
        }
        requestTimes++
    }
    // Reached only when every attempt returned a failed response, so the last ApiError is attached
    // to the last response.
    response.apiError = apiError
    DebugLogger.logDebug("SyncApi", "sync($apiName) response fail error code:${response.code}")
    val finalResult = response
    runOnMain {
        DebugLogger.logDebug("LudoBeanWithProtoResponseBodyConverter", "finalJson:${LogJson.toJson(finalResult)}")
    }
    return response
}
