/*
 * Reports a room event, given as a topic type and a message, through syncPremiseGateway once the
 * Gateway login reaches a complete state. sync first waits up to 10 seconds for that state and
 * maps it to proceed, refresh-then-proceed, or an early error response. The request then runs in a
 * loop that refreshes the login after a client error and tries once more. invoke only logs the
 * final outcome and returns nothing to the caller.
 */
package com.norrira.ludochat.api.repository

import com.raldelor.logtools.LogTools
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.isClientError
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

/**
 * 上报 roomBuryingPoint：先等待 Gateway 登录，再发起请求；需要时重新登录并重试。
 */
internal class RoomBuryingPointCall(
    private val topicType: Int,
    private val message: String,
) {
    suspend operator fun invoke() {
        val resp = sync()
        // Both branches only log, so a failed report is not surfaced beyond the log.
        if (resp.isSuccess) {
            LogTools.logError(ReportPointRepository.getTag()) { "roomBuryingPoint success" }
        } else {
            LogTools.logError(ReportPointRepository.getTag()) { "roomBuryingPoint failure:${resp.apiError?.message}" }
        }
    }

    private suspend fun sync(): ApiResponse<*> {
        val fetchPolicy = FetchPolicy.RetryCountPolicy()
        val maxRetries = 2

        // 先等待 Gateway 登录完成（最多 10 秒），超时则直接返回
        val gatewayOutcome = withTimeoutOrNull(10000.milliseconds) {
            // first suspends until an emitted state passes isComplete; withTimeoutOrNull cancels
            // that wait and yields null after 10 seconds.
            GatewayLoginOperate.gatewayLoginState.first { it.isComplete() }
        }
        if (gatewayOutcome == null) {
            return ApiResponse.timeout()
        }
        when (gatewayOutcome) {
            is GatewayLoginOperate.LoadingState, GatewayLoginOperate.IdleState -> {
                return ApiResponse.unknown()
            }
            is GatewayLoginOperate.SuccessState -> {
                // A success with no stored login model still forces a refresh; a failed refresh is
                // copied into a new response keeping its code, message and apiError.
                if (AccountManager.gatewayLoginModel == null) {
                    val ensured = GatewayLoginOperate.refreshGatewayLogin()
                    if (!ensured.isSuccess) {
                        val out = ApiResponse<Any?>(ensured.code, ensured.message, null)
                        out.apiError = ensured.apiError
                        return out
                    }
                }
            }
            is GatewayLoginOperate.ErrorState -> {
                val err = gatewayOutcome.errorResponse()
                // A cancelled login attempt is handled like a success, so the request goes ahead;
                // any other error ends the call with that error copied.
                if (err.isCancellationException()) {
                    if (AccountManager.gatewayLoginModel == null) {
                        val ensured = GatewayLoginOperate.refreshGatewayLogin()
                        if (!ensured.isSuccess) {
                            val out = ApiResponse<Any?>(ensured.code, ensured.message, null)
                            out.apiError = ensured.apiError
                            return out
                        }
                    }
                } else {
                    val out = ApiResponse<Any?>(err.code, err.message, null)
                    out.apiError = err.apiError
                    return out
                }
            }
        }

        // One listener and one fetch policy are shared by every attempt in the loop.
        val errorListener = DelegatingErrorListener(null)
        var retryCount = 0
        var resp: ApiResponse<*>? = null
        while (true) {
            resp = syncPremiseGateway(
                fetchPolicy = fetchPolicy,
                errorListener = errorListener,
                alwaysExecuteRequest = true,
                reportId = null,
                topicType = topicType,
                message = message,
            )
            // With maxRetries 2, a first client error sets retryCount to 1, refreshes the login
            // and loops; a second sets it to 2 and breaks without refreshing, so at most two
            // requests are sent.
            if (isClientError(resp)) {
                retryCount++
                if (retryCount != maxRetries) {
                    GatewayLoginOperate.refreshGatewayLogin()
                }
                if (retryCount >= maxRetries) {
                    break
                }
            } else {
                break
            }
        }
        // resp is assigned before every break, so the fallback only satisfies the nullable type.
        return resp ?: ApiResponse.unknown()
    }

}
