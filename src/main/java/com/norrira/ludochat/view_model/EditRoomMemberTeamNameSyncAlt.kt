/*
 * Sends a team-name edit for a room member through RoomGatewayProtoRepository and returns as soon
 * as the response reports success. Each unsuccessful response builds an ApiError from its code and
 * message and counts one attempt. Only the last attempt may pass the error to ApiErrorDispatcher, and only if
 * autoHandError is true; so may an exception, which skips any remaining attempts and returns the
 * mapped error response directly. Exhausting all attempts attaches the last error and logs the response as JSON
 * inside runInRelease.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.DelegatingErrorListener
import com.hihonor.iap.sdk.DebugLogger
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.hihonor.iap.sdk.LogJson
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError

import java.util.concurrent.CancellationException
import com.norrira.ludochat.network.fromThrowable

suspend fun syncRoomMemberTeamNameAlt(
    apiName: String,
    failRetry: Boolean,
    retryTime: Int,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener?,
    autoHandError: Boolean,
    roomId: Long,
    finalName: String
): ApiResponse<String> {
    DebugLogger.logDebug("SyncApi", "sync($apiName)")
    var requestTimes = 0
    var response: ApiResponse<String> = ApiResponse.empty()
    var apiError: ApiError? = null
    // For example, retryTime 5 with failRetry true allows five requests, while failRetry false
    // allows one whatever retryTime is.
    val apiMaxRetryTimes = if (failRetry && retryTime >= 1) retryTime else 1
    while (requestTimes < apiMaxRetryTimes) {
        try {
            DebugLogger.logDebug(
                "SyncApi",
                "sync($apiName) request.invoke() requestTimes:$requestTimes apiMaxRetryTimes:$apiMaxRetryTimes"
            )
            response = RoomGatewayProtoRepository.editRoomMemberTeamName(roomId, finalName)
            if (response.isSuccess()) {
                DebugLogger.logDebug("SyncApi", "sync($apiName) response success")
                return response
            }
            val error = ApiError(response.code, response.codeToMsg())
            error.originalMessage = response.message
            if (requestTimes == apiMaxRetryTimes - 1 && autoHandError) {
                ApiErrorDispatcher.Instance.handler.handle(error, gatewayErrorIgnoreInternalHandle)
            }
            apiError = error
            requestTimes++
        } catch (e: Throwable) {
            // The cancellation is rethrown so that coroutine cancellation propagates instead of
            // becoming an error response.
            if (e is CancellationException) throw e
            e.printStackTrace()
            response = fromThrowable(e)
            apiError = response.apiError
            val finalApiError = apiError
            // An exception ends the attempts at once, so the handler is called as on the final
            // attempt.
            if (autoHandError && finalApiError != null) {
                ApiErrorDispatcher.Instance.handler.handle(finalApiError, gatewayErrorIgnoreInternalHandle)
            }
            return response
        }
    }
    response.apiError = apiError
    DebugLogger.logDebug("SyncApi", "sync($apiName) response fail error code:${response.code}")
    // This logging runs only after every attempt returned an unsuccessful response.
    com.norrira.ludochat.ext_fun.runInRelease {
        DebugLogger.logDebug(
            "LudoBeanWithProtoResponseBodyConverter",
            "finalJson:${LogJson.toJson(response)}"
        )
    }
    return response
}
