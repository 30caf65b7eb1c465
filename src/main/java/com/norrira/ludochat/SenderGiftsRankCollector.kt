/*
 * Emits one sender gifts ranking response for a page into the flow after waiting up to ten seconds
 * for the gateway login to settle. The settled state chooses the path. Idle or loading emits a
 * pending response, success runs the retrying request, and an error is copied into a ranking
 * response unless it is a cancellation. A timeout emits a no-account response. The retrying
 * request logs in first when no account exists, and refreshes the login between its two attempts.
 */
package com.norrira.ludochat

import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.proto.SendPropUserRankingReply
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.milliseconds
import com.norrira.ludochat.network.needsGatewayRetry
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.gatewayCompleteState
import com.norrira.proto.GetSendPropUserRankingReplyData

/**
 * Waits for the gateway login state and emits the sender gifts ranking for [pageIndex].
 */
internal suspend fun FlowCollector<ApiResponse<SendPropUserRankingReply>>.emitSenderGiftsRank(
    pageIndex: Int
) {

    val configuration: FetchPolicy = FetchPolicy.RetryCountPolicy()
    // Fixed at false, so a timeout yields noAccount and only cancellation errors reach
    // syncWithRetry.
    val retryOnCancellation = false
    val checkLogin = true

    // Logs in when no account is present, then requests up to twice, refreshing the login between attempts
    suspend fun syncWithRetry(): ApiResponse<SendPropUserRankingReply> {
        if (AccountManager.getGatewayLoginModel() == null) {
            val loginResponse = GatewayLoginOperate.refreshGatewayLogin()
            if (!loginResponse.isSuccess()) {
                // A failed login is rebuilt as a ranking response with the same code, message and
                // apiError but no data, so the request is never sent.
                return ApiResponse<SendPropUserRankingReply>(
                    loginResponse.code,
                    loginResponse.message,
                    null
                ).also {
                    it.apiError = loginResponse.apiError
                }
            }
        }
        // This one context is shared by every attempt.
        val requestContext = DelegatingErrorListener(null)
        val request: suspend () -> ApiResponse<SendPropUserRankingReply> = {
            syncPremiseGatewaySenderGiftsRank(configuration, requestContext, checkLogin, pageIndex)
        }
        // Pending is never returned, because with maxAttempts at 2 the loop always runs at least
        // once.
        var response: ApiResponse<SendPropUserRankingReply> = ApiResponse.empty()
        val maxAttempts = 2
        var attempt = 0
        while (attempt < maxAttempts) {
            response = request()
            if (!needsGatewayRetry(response)) {
                break
            }
            // The first retryable reply raises attempt to 1 and refreshes the login. The second
            // raises it to 2, skips the refresh and ends the loop. So there are at most two
            // requests and one refresh, and the last reply is returned even if it is retryable.
            if (++attempt != maxAttempts) {
                GatewayLoginOperate.refreshGatewayLogin()
            }
        }
        return response
    }
    
    // Null means the state did not arrive within ten seconds.
    val gatewayCompleteState = withTimeoutOrNull(10000.milliseconds) {
        gatewayCompleteState()
    }
    return emit(
        when (gatewayCompleteState) {
            is GatewayLoginOperate.IdleState,
            GatewayLoginOperate.LoadingState -> ApiResponse.empty()
            
            is GatewayLoginOperate.ErrorState -> {
                val errorResponse = gatewayCompleteState.errorResponse
                
                // Non-cancellation errors can be returned directly
                if (!retryOnCancellation && !errorResponse.isCancellationException()) {
                    ApiResponse<SendPropUserRankingReply>(
                        errorResponse.code,
                        errorResponse.message,
                        null
                    ).also {
                        it.apiError = errorResponse.apiError
                    }
                }
                // Cancellation errors retry the request
                else {
                    syncWithRetry()
                }
            }
            
            is GatewayLoginOperate.SuccessState -> syncWithRetry()
            
            // With retryOnCancellation false, a timeout always emits noAccount.
            null -> if (retryOnCancellation) {
                syncWithRetry()
            } else {
                ApiResponse.timeout()
            }
        }
    )
}

/**
 * Hands on the ranking list of each upstream response; null when the response has no data.
 */
class SenderGiftsRankCollector(
    private val collector: FlowCollector<List<GetSendPropUserRankingReplyData>?>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val response = value as ApiResponse<SendPropUserRankingReply>
        collector.emit(response.data?.dataList)
    }
}
