/*
 * Calls shareRoomReport up to retryTimes + 1 times and returns the first successful response at
 * once. A failed pass, whether a non-success response or a thrown exception, replaces the kept
 * response and error, so only the last failure survives. Passes are optionally spaced by a backoff
 * delay. Once every pass has failed, the last error can be handed to autoHandleError on the main
 * dispatcher, and it is always attached to the last response, which is returned.
 */
package com.norrira.ludochat

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

import java.util.concurrent.CancellationException

/**
 * 同步阻断调用 Gateway 接口
 * @param config 重试策略与错误处理配置
 * @param gatewayErrorIgnoreInternalHandle 指定的异常处理策略
 */
suspend fun syncPremiseGateway(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    barIdx: Long,
    type: Int
): ApiResponse<String> {
    // 失败时也返回可消费的 ApiResponse
    var apiRsp: ApiResponse<String> = ApiResponse.empty()
    var apiError: ApiError? = null
    var attempt = 0
    // 总执行次数 = retryTimes + 1（包含首次）
    val totalAttempts = config.retryCount.coerceAtLeast(0) + 1

    // For example, retryTimes 2 gives three passes, and a negative retryTimes still gives one. The
    // loop therefore always runs at least once, and every failed pass sets apiRsp, so the empty
    // initial value is never returned.
    while (attempt < totalAttempts) {
        try {

            val apiResponse = RoomGatewayProtoRepository.roomShareLog(
                barIdx,
                type,
                false
            )

            // 成功
            if (apiResponse.isSuccess) {
                return apiResponse
            }
            val code = apiResponse.code
            // With useCodeToMsg the error text comes from the code, while originalMessage below
            // still keeps the server's raw message.
            val msg = if (config.useLocalErrorMessage) {
                apiResponse.codeToMsg()
            } else {
                apiResponse.message
            }
            val err = ApiError(code, msg)
            err.originalMessage = apiResponse.message
            apiError = err
            apiRsp = apiResponse
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so that a cancelled coroutine stops instead of being
            // recorded as a network failure and retried.
            if (throwable is CancellationException) throw throwable
            runInRelease { throwable.printStackTrace() }
            val errorResponse = fromThrowable<String>(throwable)
            apiRsp = errorResponse
            apiError = errorResponse.apiError
        }

        attempt += 1
        // No delay follows the final pass. The delay is keyed on the number of passes already
        // made, so it is 1 after the first failure.
        if (attempt < totalAttempts) {
            if (config.useBackoff) {
                delay(retryDelayMillis(attempt))
            }
        }
    }

    // 最终失败处理
    if (autoHandError) {
        // 在主线程自动处理异常
        withContext(Dispatchers.Main.immediate) {
            com.norrira.ludochat.network.dispatchApiError(
                apiError,
                gatewayErrorIgnoreInternalHandle
            )
        }
    }

    // The error is attached whether or not it was auto-handled, so callers can still inspect it.
    apiRsp.apiError = apiError

    return apiRsp
}
