/*
 * Builds a cold Flow that emits exactly one ApiResponse for a room report. It first waits up to
 * ten seconds for the gateway login state, then branches on it. A pending state yields loading,
 * success sends the report, and an error is passed back. A timeout yields an empty response.
 * Sending the report restores the login if no account is held and retries once after a login
 * reset.
 */
package com.norrira.ludochat

import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.GatewayLoginOperate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.milliseconds
import com.norrira.ludochat.network.needsGatewayRetry

object LudoChatService {

    /** 举报
     *@param barIdx
     *@param type
     *@param isFreePassRm
     */
    fun shareRoomReport(
        barIdx: Long,
        type: Int,
        isFreePassRm: Boolean
    ): Flow<ApiResponse<String>> = flow {
        // Fixed at false, so an ErrorState sends the report only when its error is a cancellation,
        // and a timeout never sends it.
        val ignoreGatewayError = false

        // 未登录时先登录；登录态失效时重新登录后再请求一次
        suspend fun requestWithLogin(): ApiResponse<String> {
            if (AccountManager.getGatewayLoginModel() == null) {
                val loginResponse = GatewayLoginOperate.refreshGatewayLogin()
                if (!loginResponse.isSuccess) {
                    // The login failure is returned with its code, message and apiError but no
                    // data, and the report is never sent.
                    return ApiResponse<String>(loginResponse.code, loginResponse.message, null).apply {
                        apiError = loginResponse.apiError
                    }
                }
            }

            val request: suspend () -> ApiResponse<String> = {
                NorriraUtilityStore.Instance.shareRoomReport(barIdx.toLong(), type.toInt(), isFreePassRm)
            }

            var response: ApiResponse<String> = ApiResponse.empty()
            val maxAttempts = 2
            var attempt = 0
            // Trace: the first reply needs relogin, so attempt becomes 1, the login is reset and
            // the request is retried. If the second reply also needs relogin, attempt becomes 2
            // with no further reset, and that reply is returned.
            while (attempt < maxAttempts) {
                response = request()
                if (!needsGatewayRetry(response)) {
                    break
                }
                attempt++
                if (attempt != maxAttempts) {
                    GatewayLoginOperate.refreshGatewayLogin()
                }
            }
            return response
        }

        // 网关登录校验
        val gatewayResult = withTimeoutOrNull(10000.milliseconds) {
            GatewayLoginOperate.getCompleteState()
        }

        // gatewayResult is null when the ten-second wait times out.
        val response: ApiResponse<String> = when (gatewayResult) {
            is GatewayLoginOperate.IdleState, GatewayLoginOperate.LoadingState -> {
                ApiResponse.empty()
            }

            is GatewayLoginOperate.SuccessState -> {
                requestWithLogin()
            }

            is GatewayLoginOperate.ErrorState -> {
                val error = gatewayResult.getErrorResponse()
                if (!ignoreGatewayError && !error.isCancellationException) {
                    ApiResponse<String>(error.code, error.message, null).apply {
                        apiError = error.apiError
                    }
                } else {
                    requestWithLogin()
                }
            }

            null -> {
                if (ignoreGatewayError) {
                    requestWithLogin()
                } else {
                    ApiResponse.empty()
                }
            }
        }

        // Each collection emits once and completes.
        emit(response)
    }
}
