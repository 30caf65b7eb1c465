/*
 * Runs one room gateway request with bounded retries and returns its ApiResponse. Each pass can
 * end in one of three ways: a success returns at once; a failed response records its ApiError and
 * moves on to the next pass; a thrown error is mapped into a response and returned. Only when
 * every pass fails does control reach the tail, which attaches the last error and logs the result.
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
suspend fun hotStayRecommenderSyncDefault(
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
    // There is always at least one attempt. failRetry false or retryTime 0 gives 1, while
    // failRetry true with retryTime 3 gives 3 passes, i from 0 to 2.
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
            // The error carries the mapped text from codeToMsg, and originalMessage keeps the
            // server's own message alongside it.
            val baseError = ApiError(response.getCode(), response.codeToMsg())
            baseError.originalMessage = response.getMessage()

            finalApiError = baseError
            // The shared handler fires only on the final pass, so a failure that will be retried
            // is not reported. With maxTimes 3, only i == 2 reaches it.
            if (i == maxTimes - 1 && autoHandError) ApiErrorDispatcher.Instance.handler.handle(
                finalApiError,
                gatewayErrorIgnoreInternalHandle
            )

            // Because retryMode is fixed at 0, every unsuccessful response continues to the next
            // attempt.
            if (retryMode == 0 || retryMode == 2) {
                continue
            }

            break
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine is cancelled instead of the cancellation
            // being turned into an error response.
            if (e is CancellationException) throw e
            e.printStackTrace()
            val apiError = fromThrowable<RoomLoginModel>(e)
            resultResponse = apiError
            finalApiError = apiError.apiError

            if ((i == maxTimes - 1 || (retryMode != 1 && retryMode != 2)) && autoHandError && finalApiError != null) {
                ApiErrorDispatcher.Instance.handler.handle(finalApiError, gatewayErrorIgnoreInternalHandle)
            }
            // With retryMode 0 this continue is skipped, so a thrown error ends the call on the
            // pass where it happens.
            if (retryMode == 1 || retryMode == 2) {
                continue
            }
            return resultResponse
        }
    }

    // Only reached after every pass returned an unsuccessful response, so finalApiError holds the
    // last attempt's error.
    resultResponse.apiError = finalApiError
    DebugLogger.logDebug("SyncApi", "sync($apiName) response fail error code:${resultResponse.code}")
    runBlock { DebugLogger.logDebug("LudoBeanWithProtoResponseBodyConverter", "finalJson:" + LogJson.toJson(resultResponse)) }
    return resultResponse
}
