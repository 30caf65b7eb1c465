/*
 * Turns a share code into a live room and opens it. run calls fetchResponse, which waits up to ten
 * seconds for the gateway login state. Depending on that state, it returns a loading, empty or
 * error response, or makes sure an account is logged in and then calls syncPremiseGateway through
 * retrySyncCall. A successful response that carries data is passed to goLiveRoomLegacy, and a
 * failure is recorded as a log event.
 */
package com.norrira.ludochat

import tracking.EventReporter
import com.norrira.ludochat.network.needsGatewayRetry
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.ShareCodeModel
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.gatewayCompleteState
import com.norrira.ludochat.ext_fun.syncPremiseGateway
import kotlin.NoWhenBranchMatchedException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.withTimeoutOrNull

class ShareCodeGotoTask(private val shareCode: String, private val service: LudoChatService) {

    suspend fun run() {
        val res = fetchResponse()
        // A successful response whose data is null opens nothing and reports nothing.
        if (res.isSuccess()) {
            val model = res.data
            if (model != null) {
                service.goLiveRoomLegacy(
                    model.roomId,
                    model.roomIdx,
                    model.roomName,
                    model.roomServerIP,
                    model.roomImg,
                    31,
                    ""
                )
            }
        } else {
            // A null message becomes an empty string, so the event map always holds the errorMsg
            // key.
            EventReporter.reportEvent("chatGotoLiveRoomFragment", hashMapOf<String, String>().apply {
                put("errorMsg", res.message ?: "")
            })
        }
    }

    private suspend fun fetchResponse(): ApiResponse<ShareCodeModel> {
        val options = FetchPolicy.RetryCountPolicy()
        val timeout = 10000L.toDuration(DurationUnit.MILLISECONDS)
        // withTimeoutOrNull yields null if no complete state arrives within 10000 ms, and that
        // null leads to the empty-response branch below.
        val state = withTimeoutOrNull(timeout) {
            gatewayCompleteState()
        }
        // 1. 网关状态未知（Idle/Loading 且未超时）
        if (state is GatewayLoginOperate.LoadingState || state == GatewayLoginOperate.IdleState) {
            return ApiResponse.empty()
        } else if (state is GatewayLoginOperate.SuccessState ) {
            // Login is only forced when there is no current account. A failed ensure copies its
            // code, message and apiError into a response with no data.
            if (AccountManager.getGatewayLoginModel() == null) {
                val ensure = GatewayLoginOperate.refreshGatewayLogin()
                if (!ensure.isSuccess()) {
                    return ApiResponse(ensure.code, ensure.message, null).apply {
                        apiError = ensure.apiError
                    }
                }
            }
            val handler = DelegatingErrorListener(null)
            return retrySyncCall {
                syncPremiseGateway(options, handler, true, shareCode)
            }
        }  else if (state is GatewayLoginOperate.ErrorState) {
            val error = state.errorResponse
            // 非取消异常：直接返回错误
            if (!error.isCancellationException()) {
                return ApiResponse(error.code, error.message, null).apply {
                    apiError = error.apiError
                }
            } else {
                // 取消异常：需先确保网关登录成功
                if (AccountManager.getGatewayLoginModel() == null) {
                    val ensure = GatewayLoginOperate.refreshGatewayLogin()
                    if (!ensure.isSuccess()) {
                        return ApiResponse(ensure.code, ensure.message, null).apply {
                            apiError = ensure.apiError
                        }
                    }
                }
                // From here the cancellation case follows the same path as SuccessState.
                val handler = DelegatingErrorListener(null)
                return retrySyncCall {
                    syncPremiseGateway(options, handler, true, shareCode)
                }
            }
        } else if (state == null) {
            return ApiResponse.empty()
        }
        // Reached only when the state is a type none of the branches above handle.
        throw NoWhenBranchMatchedException()
    }

    // 最多请求两次，两次之间重新确保网关登录
    private suspend fun retrySyncCall(request: suspend () -> ApiResponse<ShareCodeModel>): ApiResponse<ShareCodeModel> {
        val maxAttempts = 2
        var attempt = 0
        // This loading value is always overwritten, because the loop runs at least once while
        // maxAttempts is above zero.
        var response: ApiResponse<ShareCodeModel> = ApiResponse.empty()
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
}
