/*
 * Fetches the current room's chat history through the gateway repository, retrying only when the
 * response is a business failure and returning at once on success or on a thrown exception. When
 * autoHandError is true, the error goes to the ErrorReporter with the given listener, either after
 * the final failed attempt or when an exception is caught.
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
import gatewayerror.ErrorReporter
import com.norrira.ludochat.network.DelegatingErrorListener
/**
 * 同步请求聊天记录：业务失败时按重试次数重试，出现异常时直接返回
 */
suspend fun ChatHistoryManager.syncPremiseGateway(
    apiName: String,
    failRetry: Boolean,
    retryTime: Int,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
): ApiResponse<ChatHistoryResp> {
    AppLogger.log("SyncApi") { "sync($apiName)" }
    var requestTimes = 0
    var response = ApiResponse.empty<ChatHistoryResp>()
    var apiError: ApiError? = null
    // Example: failRetry true and retryTime 3 allow up to three requests, while failRetry false or
    // retryTime 0 allow one.
    val apiMaxRetryTimes = if (!failRetry || retryTime < 1) {
        1
    } else {
        retryTime
    }
    while (requestTimes < apiMaxRetryTimes) {
        AppLogger.log("SyncApi") { "sync($apiName) request.invoke() requestTimes:${requestTimes} apiMaxRetryTimes:$apiMaxRetryTimes" }
        try {
            val innerResp = RoomGatewayProtoRepository.fetchChatHistory(this.getRoomId())
            response = innerResp
            if (innerResp.isSuccess) {
                AppLogger.log("SyncApi") { "sync($apiName) response success" }
                return response
            } else {
                // Builds the error from the failed response and keeps its raw message; each
                // attempt overwrites it, so the last failure is the one reported and returned.
                apiError = ApiError(response.code, response.codeToMsg()).apply { this.originalMessage = response.message }
                // 最后一次请求失败时交给统一错误处理
                if (requestTimes == apiMaxRetryTimes - 1 && autoHandError) {
                    ErrorReporter.reporter().report(apiError!!, gatewayErrorIgnoreInternalHandle)
                }
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of being turned into an
            // error response.
            if (e is CancellationException) throw e
            runInContext {
                e.printStackTrace()
            }
            // Converts the exception into an error response and returns it without any further
            // attempts.
            val innerResp = fromThrowable<ChatHistoryResp>(e)
            response = innerResp
            apiError = innerResp.apiError
            if (autoHandError && apiError != null) {
                ErrorReporter.reporter().report(apiError!!, gatewayErrorIgnoreInternalHandle)
            }
            return response
        }
        requestTimes++
    }
    // Attaches the last business error to the final failed response before it is returned.
    response.apiError = apiError
    AppLogger.log("SyncApi") { "sync($apiName) response fail error code:${response.code}" }
    runInContext {
        AppLogger.log("LudoBeanWithProtoResponseBodyConverter") { "finalJson:" + JsonFormatter.format(response) }
    }
    return response
}
