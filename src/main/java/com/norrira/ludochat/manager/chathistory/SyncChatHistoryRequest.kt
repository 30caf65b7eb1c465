/*
 * Fetches the room's chat history from the gateway, repeating the request while responses fail and
 * returning the first successful one. Each failed response becomes an ApiError, which is reported
 * through ErrorReporter only after the final attempt and only when autoHandError is set. An
 * exception other than cancellation is converted by fromThrowable and returned at once. The retry
 * log shares the attempt counter with the loop.
 */
package com.norrira.ludochat.manager.chathistory

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease as runInContext
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.utils.AppLogger
import com.norrira.ludochat.utils.JsonFormatter
import com.norrira.proto.ChatHistoryResp
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import gateway.ErrorReporter
import com.norrira.ludochat.network.DelegatingErrorListener
internal suspend fun ChatHistoryManager.syncChatHistoryRequest(
    apiName: String,
    failRetry: Boolean,
    retryTime: Int,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean
): ApiResponse<ChatHistoryResp> {
    val gatewayErrorHandler = gatewayErrorIgnoreInternalHandle
    AppLogger.debug(tag = "SyncApi", detailLog = SyncApiStartLog(apiName))
    // Held in a Ref.IntRef so SyncApiRetryLog reads the live count whenever its message is built.
    var requestTimes = Ref.IntRef()
    // At least one attempt is made: failRetry false gives 1, failRetry true with retryTime 3 gives
    // 3, and retryTime 0 falls back to 1.
    var apiMaxRetryTimes = if(failRetry && retryTime >= 1) retryTime else 1
    var apiResponse : ApiResponse<ChatHistoryResp> = ApiResponse.empty<ChatHistoryResp>()
    var apiError: ApiError? = null
    // Failed responses are retried up to apiMaxRetryTimes; an exception ends the request at once.
    try {
        while (requestTimes.element < apiMaxRetryTimes) {
            AppLogger.debug(tag = "SyncApi", detailLog = SyncApiRetryLog(apiName, requestTimes, apiMaxRetryTimes))
            apiResponse = RoomGatewayProtoRepository.fetchChatHistory(getRoomId())
            if (apiResponse.isSuccess) {
                AppLogger.debug(tag = "SyncApi", detailLog = { "sync($apiName) response success" })
                return apiResponse
            } else {
                val errorCode = apiResponse.code
                val errorMsg: String? = apiResponse.codeToMsg()
                val originalMessage = apiResponse.message
                apiError = ApiError(errorCode, errorMsg)
                apiError.originalMessage = originalMessage
                // True only on the last pass, for example when requestTimes is 2 with three
                // attempts, so earlier failures are never reported.
                val lastRequest = requestTimes.element == apiMaxRetryTimes - 1
                if (lastRequest && autoHandError) {
                    ErrorReporter.instance()
                        .report(apiError, gatewayErrorHandler)
                }
            }
            requestTimes.element++
        }
    } catch (e: Throwable) {
        // Cancellation is rethrown so the calling coroutine stops instead of turning into an error
        // response.
        if (e is CancellationException) {
            throw e
        }
        runInContext({ e.printStackTrace() })
        apiResponse = fromThrowable<ChatHistoryResp>(e)
        apiError = apiResponse.apiError
        // An exception returns here without retrying, so its error is reported as the final one.
        val shouldRthrowError = autoHandError
        if (shouldRthrowError && apiError != null) {
            ErrorReporter.instance()
                .report(apiError, gatewayErrorHandler)
        }
        return apiResponse
    }
    // All attempts failed: keep the last error on the returned response.
    apiResponse.apiError = apiError
    AppLogger.debug(tag = "SyncApi", detailLog = { "sync($apiName) response fail error code:" + apiResponse.code })
    // The formatted JSON of the failed response is logged inside runInContext.
    runInContext({
        AppLogger.debug(
            tag = "LudoBeanWithProtoResponseBodyConverter",
            detailLog = {
                "finalJson:" + JsonFormatter.format(
                    apiResponse
                )
            })
    })
    return apiResponse
}
