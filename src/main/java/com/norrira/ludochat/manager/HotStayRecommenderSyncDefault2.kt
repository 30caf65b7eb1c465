/*
 * Sends a room gateway request up to a computed number of times and hands back the first success
 * or the final failure. Unsuccessful responses are retried, but a thrown error is converted by
 * ApiErrorMapper and returned immediately. The error handler from ApiErrorDispatcher is called only for the
 * failure on the last allowed pass. After the loop, the last failed response gets its ApiError
 * attached and is logged as JSON.
 */
package com.norrira.ludochat.manager

import com.norrira.ludochat.network.DelegatingErrorListener
import com.hihonor.iap.sdk.DebugLogger
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.hihonor.iap.sdk.LogJson
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runBlock
import com.norrira.ludochat.model.RoomLoginModel
import com.norrira.ludochat.network.ApiError
import java.util.concurrent.CancellationException
import com.norrira.ludochat.network.fromThrowable

/**
 * Requests the room gateway, retrying up to [retryTime] times when [failRetry] is set.
 * Returns the first successful response, or the last failed one with its [ApiError] attached.
 */
suspend fun hotStayRecommenderSyncDefault2(
    apiName: String,
    failRetry: Boolean,
    retryTime: Int,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError:Boolean
): ApiResponse<RoomLoginModel> {
    DebugLogger.logDebug("SyncApi", "sync($apiName)")
    var resultResponse = ApiResponse.empty<RoomLoginModel>()
    var finalApiError: ApiError? = null
    val retryMode = 0
    // The attempt count is clamped to at least 1. For example, retryTime -2 with failRetry true
    // still makes one attempt.
    val maxTimes = if (!failRetry || retryTime < 1) 1 else retryTime
    for (i in 0 until maxTimes) {
        try {
            DebugLogger.logDebug(
                "SyncApi",
                "sync($apiName) request.invoke() requestTimes:$i apiMaxRetryTimes:$maxTimes"
            )
            val response = RoomGatewayProtoRepository.getFastEnterRoomInfo(
                100
            )
            if (response.isSuccess()) {
                DebugLogger.logDebug("SyncApi", "sync($apiName) response success")
                return response
            }

            resultResponse = response
            val baseError = ApiError(response.getCode(), response.codeToMsg())
            // codeToMsg supplies the mapped message, and originalMessage preserves the text the
            // response itself returned.
            baseError.originalMessage = response.getMessage()

            finalApiError = baseError
            // Reporting waits for the last pass. With maxTimes 2, a failure at i == 0 is silently
            // retried and only i == 1 is reported.
            if (i == maxTimes - 1 && autoHandError) ApiErrorDispatcher.Instance.handler.handle(
                finalApiError,
                gatewayErrorIgnoreInternalHandle
            )

            // retryMode is the constant 0, so this branch always continues after an unsuccessful
            // response.
            if (retryMode == 0 || retryMode == 2) {
                continue
            }

            break
        } catch (e: Throwable) {
            // CancellationException must escape so structured concurrency still cancels the
            // caller.
            if (e is CancellationException) throw e
            e.printStackTrace()
            val apiError = fromThrowable<RoomLoginModel>(e)
            resultResponse = apiError
            finalApiError = apiError.apiError

            if ((i == maxTimes - 1 || (retryMode != 1 && retryMode != 2)) && autoHandError && finalApiError != null) {
                ApiErrorDispatcher.Instance.handler.handle(finalApiError, gatewayErrorIgnoreInternalHandle)
            }
            // Under retryMode 0, control falls through to the return, so exceptions are never
            // retried.
            if (retryMode == 1 || retryMode == 2) {
                continue
            }
            return resultResponse
        }
    }

    // Attaching finalApiError here gives callers the error of the final attempt on the returned
    // response.
    resultResponse.apiError = finalApiError
    DebugLogger.logDebug("SyncApi", "sync($apiName) response fail error code:${resultResponse.code}")
    runBlock { DebugLogger.logDebug("LudoBeanWithProtoResponseBodyConverter", "finalJson:" + LogJson.toJson(resultResponse)) }
    return resultResponse
}
