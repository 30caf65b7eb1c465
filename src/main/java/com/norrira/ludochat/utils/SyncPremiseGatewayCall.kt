/*
 * Calls the general parameter config endpoint in a bounded retry loop and returns the first
 * successful response or the last failure. A failed business response moves on to the next
 * attempt, while a thrown error ends the call at once under the fixed mode 0. Errors go to
 * ApiErrorReporter only when autoHandError is set. If every attempt fails, the last ApiError is
 * attached to the returned response.
 */
package com.norrira.ludochat.utils

import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.manager.ApiErrorReporter
import com.norrira.ludochat.network.ApiErrorListener
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logDebug
import com.norrira.ludochat.model.ParamConfig
import com.norrira.ludochat.network.ApiError
import java.util.concurrent.CancellationException

/**
 * 同步请求参数配置。
 *
 * 重试次数由 [failRetry] 和 [retryTime] 决定；最后一次仍失败且 [autoHandError] 时上报错误。
 */
private suspend fun syncPremiseGatewayCall(
    apiName: String,
    failRetry: Boolean,
    retryTime: Int,
    gatewayErrorIgnoreInternalHandle: ApiErrorListener,
    autoHandError: Boolean
): ApiResponse<ParamConfig> {
    LogTools.logDebug("SyncApi") { "$apiName start" }

    var result: ApiResponse<ParamConfig> = ApiResponse.empty()
    var lastError: ApiError? = null
    // For example, failRetry true with retryTime 3 gives three attempts, while failRetry false or
    // a retryTime of 0 or below gives one.
    val maxAttempts = if (failRetry && retryTime >= 1) retryTime else 1
    // 0：业务失败重试，异常直接返回；1：业务失败结束，异常重试；2：都重试
    val mode = 0

    for (index in 0 until maxAttempts) {
        LogTools.logDebug("SyncApi") { "$apiName attempt ${index + 1}/$maxAttempts" }
        try {
            val response = RoomGatewayProtoRepository.getGeneralParamConfig()
            result = response
            if (response.isSuccess) {
                LogTools.logDebug("SyncApi") { "$apiName success" }
                return response
            }

            // The error carries the code's mapped message, and the server's own message is kept in
            // originalMessage.
            val error = ApiError(response.code, response.codeToMsg())
            error.originalMessage = result.message
            if ((index == maxAttempts - 1) && autoHandError) {
                // 仅在最后一次尝试时上报错误
                ApiErrorReporter(error, gatewayErrorIgnoreInternalHandle).report()
            }
            lastError = error
            // With mode 0 this never breaks, so a business failure always moves on to the next
            // attempt.
            if (mode != 0 && mode != 2) break
            continue
        } catch (cause: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of being turned into an
            // error response.
            if (cause is CancellationException) throw cause
            logDebug { "syncApi error: $cause" }
            result = fromThrowable(cause)
            val error = result.apiError
            lastError = error
            // Under mode 0 this condition always holds, so a thrown error is reported on any
            // attempt, though only when fromThrowable produced an error.
            if (index == maxAttempts - 1 || (mode != 1 && mode != 2)) {
                if (autoHandError && error != null) {
                    ApiErrorReporter(error, gatewayErrorIgnoreInternalHandle).report()
                }
            }
            // In mode 0 a thrown error ends the call at once, so it is reported as the final one.
            if (mode != 1 && mode != 2) return result
            continue
        }
    }

    // Under mode 0 this is reached only when every attempt failed with a business code, and the
    // returned response then carries the last error.
    result.apiError = lastError
    LogTools.logDebug("SyncApi") { "$apiName failed: $result" }
    logDebug { "syncApi response: $result" }
    return result
}
