/*
 * Emits one ApiResponse for a page of the sender gift ranking into the caller's flow collector.
 * The awaited login state picks the path: loading or idle emits an empty response, a timeout emits
 * a timeout response, a non-cancellation error is forwarded, and success or a cancelled error run
 * the same login check and fetch-with-retry steps. Each path emits exactly one value.
 */
package com.norrira.ludochat

import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.GatewayLoginOperate.ErrorState
import com.norrira.ludochat.network.GatewayLoginOperate.IdleState
import com.norrira.ludochat.network.GatewayLoginOperate.LoadingState
import com.norrira.ludochat.network.GatewayLoginOperate.SuccessState
import com.norrira.ludochat.network.gatewayCompleteState
import com.norrira.ludochat.network.isClientError
import com.norrira.proto.SendPropUserRankingReply
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.milliseconds

/**
 * 等待网关登录状态（10 秒超时）：状态为 `Success`，或失败原因为取消时，若本地无网关 Model 先 `ensureLoggedIn`；
 * 请求返回客户端错误时重新登录后重试，最多请求两次。
 */
internal suspend fun FlowCollector<ApiResponse<SendPropUserRankingReply>>.emitSenderGiftsRank(pageIndex: Int) {
    // One policy instance is shared by every fetch in this call, retries included.
    val retryPolicy = FetchPolicy.RetryCountPolicy()
    // A null result means the 10000 ms limit passed before gatewayCompleteState returned; the null
    // branch below handles it.
    val state = withTimeoutOrNull(10000L.milliseconds) {
        gatewayCompleteState()
    }
    when (state) {
        is LoadingState, IdleState -> {
            emit(ApiResponse.empty())
        }

        is SuccessState -> {
            // If the refresh fails, its code, message and apiError are copied into a null-data
            // response and no fetch is made.
            if (AccountManager.getGatewayLoginModel() == null) {
                val loginErr = GatewayLoginOperate.refreshGatewayLogin()
                if (!loginErr.isSuccess) {
                    emit(
                        ApiResponse<SendPropUserRankingReply>(loginErr.code, loginErr.message, null).also {
                            it.apiError = loginErr.apiError
                        },
                    )
                    return
                }
            }
            val errorListener = DelegatingErrorListener(null)
            var response = GatewayApiRequest.fetchSendPropUserRanking(
                retryPolicy,
                errorListener,
                true,
                pageIndex,
            )
            var administrationTurn = 0
            // Trace: the first reply is a client error, so turn becomes 1, login is refreshed and
            // the page fetched again; if that reply is also a client error, turn becomes 2, no
            // refresh runs and the loop breaks.
            while (response.isClientError()) {
                administrationTurn++
                if (administrationTurn != 2) {
                    GatewayLoginOperate.refreshGatewayLogin()
                }
                if (administrationTurn >= 2) {
                    break
                }
                response = GatewayApiRequest.fetchSendPropUserRanking(
                    retryPolicy,
                    errorListener,
                    true,
                    pageIndex,
                )
            }
            // This runs whether the last reply succeeded or still carries a client error.
            emit(response)
        }

        is ErrorState -> {
            val apiResponse = state.errorResponse
            // Only a cancellation-caused error goes on to the login check and fetch; any other
            // error is forwarded without a request.
            if (!apiResponse.isCancellationException) {
                emit(
                    ApiResponse<SendPropUserRankingReply>(apiResponse.code, apiResponse.message, null).also {
                        it.apiError = apiResponse.apiError
                    },
                )
                return
            }
            // The steps from here repeat the success branch, so a change to the retry rule must be
            // made in both places.
            if (AccountManager.getGatewayLoginModel() == null) {
                val loginErr = GatewayLoginOperate.refreshGatewayLogin()
                if (!loginErr.isSuccess) {
                    emit(
                        ApiResponse<SendPropUserRankingReply>(loginErr.code, loginErr.message, null).also {
                            it.apiError = loginErr.apiError
                        },
                    )
                    return
                }
            }
            val errorListener = DelegatingErrorListener(null)
            var response = GatewayApiRequest.fetchSendPropUserRanking(
                retryPolicy,
                errorListener,
                true,
                pageIndex,
            )
            var administrationTurn = 0
            while (response.isClientError()) {
                administrationTurn++
                if (administrationTurn != 2) {
                    GatewayLoginOperate.refreshGatewayLogin()
                }
                if (administrationTurn >= 2) {
                    break
                }
                response = GatewayApiRequest.fetchSendPropUserRanking(
                    retryPolicy,
                    errorListener,
                    true,
                    pageIndex,
                )
            }
            emit(response)
        }

        // Null comes only from the timeout above, so the caller gets a timeout response, not an
        // empty one.
        null -> {
            emit(ApiResponse.timeout())
        }
    }
}
