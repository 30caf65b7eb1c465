/*
 * Waits up to ten seconds for the gateway login state, then asks the repository whether the share
 * activity with the given ID can be claimed and stores the reply in a LiveData. checkShareActivity
 * turns the state into a response, syncAfterLogin logs in first when no login model is stored, and
 * runWithRetry repeats the request once after refreshing the login.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.syncPremiseGateway
import androidx.lifecycle.MutableLiveData
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.gatewayCompleteState
import com.norrira.ludochat.network.isClientError
import com.norrira.proto.RoomActHReply
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.withTimeoutOrNull

/** 分享领取活动：最多等待网关 10 秒，就绪后发起请求，结果写入 [result]。 */
suspend fun checkShareActivity(
    result: MutableLiveData<ApiResponse<RoomActHReply>>,
    fActivityID: Long,
) {
    // One policy instance is reused by every attempt of this request.
    val request = FetchPolicy.RetryCountPolicy()
    val response: ApiResponse<RoomActHReply> =
        when (val gateState = withTimeoutOrNull(10000L.milliseconds) { gatewayCompleteState() }) {
            is GatewayLoginOperate.LoadingState,
            GatewayLoginOperate.IdleState,
            -> ApiResponse.empty()
            is GatewayLoginOperate.ErrorState -> {
                val errResp = gateState.errorResponse
                // A cancelled login is not treated as a failure, so the request is still sent.
                if (!errResp.isCancellationException()) {
                    ApiResponse<RoomActHReply>(errResp.code, errResp.message, null).apply {
                        apiError = errResp.apiError
                    }
                } else {
                    syncAfterLogin(request, fActivityID)
                }
            }
            is GatewayLoginOperate.SuccessState -> syncAfterLogin(request, fActivityID)
            // Null means the ten-second wait ran out before the state was known.
            null -> ApiResponse.timeout()
        }
    result.value = response
}

/** 未登录网关时先登录，登录失败直接返回其错误，否则发起请求。 */
private suspend fun syncAfterLogin(
    request: FetchPolicy,
    fActivityID: Long,
): ApiResponse<RoomActHReply> {
    // Login happens only when no login model exists; a failed login returns its code, message and
    // apiError unchanged.
    if (AccountManager.getGatewayLoginModel() == null) {
        GatewayLoginOperate.refreshGatewayLogin().also { retry ->
            if (!retry.isSuccess) {
                return ApiResponse<RoomActHReply>(retry.code, retry.message, null).apply {
                    apiError = retry.apiError
                }
            }
        }
    }
    val listener = DelegatingErrorListener(null)
    return runWithRetry {
        syncPremiseGateway(request, listener, true) { RoomGatewayProtoRepository.checkIsCanShared(fActivityID) }
    }
}

/** 最多请求两次；需要重试时先重新登录网关再发第二次。 */
private suspend fun runWithRetry(
    block: suspend () -> ApiResponse<RoomActHReply>,
): ApiResponse<RoomActHReply> {
    // The loop always runs at least once, so this empty value is never returned.
    var response: ApiResponse<RoomActHReply> = ApiResponse.empty()
    var attempt = 0
    while (attempt < 2) {
        response = block()
        // Success and non-client errors return at once.
        if (!response.isClientError()) {
            break
        }
        // A client error on the first try refreshes the login and retries; a second client error
        // ends the loop without refreshing and returns that reply.
        attempt++
        if (attempt != 2) {
            GatewayLoginOperate.refreshGatewayLogin()
        }
    }
    return response
}
