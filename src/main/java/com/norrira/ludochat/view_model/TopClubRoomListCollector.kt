/*
 * Fetches one page of Top Club rooms and emits it to a flow collector. invoke waits up to 10
 * seconds for the gateway login state, passes that state to executeGatewaySyncAfterLogin, unwraps
 * the response with getOrThrow and emits the result. The helper picks a path by state: on success,
 * or on an error that is a cancellation, it first makes sure a gateway login model exists, then
 * fetches. Idle or loading states give an empty response, other errors are copied back, and a
 * timeout gives a timeout response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.gatewayCompleteState
import com.norrira.ludochat.network.getOrThrow as getOrThrowResponse
import com.norrira.ludochat.network.isClientError
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeoutOrNull

/**
 * 「Top Club」房间列表拉取：等待网关登录状态后经网关同步请求，发出房间列表。
 */
class TopClubRoomListCollector(private val pageIndex: Int) {

    suspend operator fun invoke(emit: FlowCollector<List<RoomInfoModel>>) {
        val safeRetryCount: FetchPolicy = FetchPolicy.RetryCountPolicy()
        // The result is null when gatewayCompleteState does not finish within 10000 ms, and
        // executeGatewaySyncAfterLogin turns that null into ApiResponse.timeout().
        val gatewayResult: GatewayLoginOperate.GatewayState? = withTimeoutOrNull(10000.milliseconds) { gatewayCompleteState() }
        val result: ApiResponse<List<RoomInfoModel>> = executeGatewaySyncAfterLogin(
            gatewayResult,
            safeRetryCount,
            pageIndex
        )
        val topClub = result.getOrThrowResponse().data

        // A null body becomes an empty list, so the collector always receives a list.
        val rsList: List<RoomInfoModel> = topClub?.toMutableList() ?: mutableListOf()
        emit.emit(rsList)
    }

    private suspend fun executeGatewaySyncAfterLogin(
        gatewayResult: GatewayLoginOperate.GatewayState?,
        request: FetchPolicy,
        pageIndex: Int
    ): ApiResponse<List<RoomInfoModel>> {
        return when (gatewayResult) {
            is GatewayLoginOperate.SuccessState -> {
                if (AccountManager.getGatewayLoginModel() == null) {
                    val recoveryResult = GatewayLoginOperate.refreshGatewayLogin()
                    if (!recoveryResult.isSuccess()) {
                        // The login failure is copied so that it fits the room-list response type;
                        // its code, message and apiError are kept.
                        return copyResponse(recoveryResult)
                    }
                }
                val errorListener = DelegatingErrorListener(null)
                var gatewayResponse = fetchTopClubRoomList(request, errorListener, true, pageIndex)
                var attempt = 0
                // 最多请求两次，两次之间重新登录网关
                while (gatewayResponse.isClientError() && attempt < 2) {
                    attempt += 1
                    // Trace: the first client error sets attempt to 1, which triggers a re-login
                    // and a second fetch. A second client error only raises attempt to 2, which
                    // ends the loop, so that second response is returned.
                    if (attempt < 2) {
                        GatewayLoginOperate.refreshGatewayLogin()
                        gatewayResponse = fetchTopClubRoomList(request, errorListener, true, pageIndex)
                    }
                }
                gatewayResponse
            }
            GatewayLoginOperate.IdleState,
            is GatewayLoginOperate.LoadingState -> {
                ApiResponse.empty()
            }
            is GatewayLoginOperate.ErrorState -> {
                val failedResponse = gatewayResult.errorResponse
                // Only a cancellation falls through to the same login check and fetch as the
                // success branch; any other gateway error is returned as a copy.
                if (!failedResponse.isCancellationException()) {
                    return copyResponse(failedResponse)
                }
                if (AccountManager.getGatewayLoginModel() == null) {
                    val recoveryResult = GatewayLoginOperate.refreshGatewayLogin()
                    if (!recoveryResult.isSuccess()) {
                        return copyResponse(recoveryResult)
                    }
                }
                val errorListener = DelegatingErrorListener(null)
                var gatewayResponse = fetchTopClubRoomList(request, errorListener, true, pageIndex)
                var attempt = 0
                // 最多请求两次，两次之间重新登录网关
                while (gatewayResponse.isClientError() && attempt < 2) {
                    attempt += 1
                    if (attempt < 2) {
                        GatewayLoginOperate.refreshGatewayLogin()
                        gatewayResponse = fetchTopClubRoomList(request, errorListener, true, pageIndex)
                    }
                }
                gatewayResponse
            }
            null -> ApiResponse.timeout()
        }
    }

    private fun copyResponse(source: ApiResponse<*>): ApiResponse<List<RoomInfoModel>> {
        // The body is null because the source's data type need not match List<RoomInfoModel>.
        val target = ApiResponse<List<RoomInfoModel>>(source.code, source.message, null)
        target.apiError = source.apiError
        return target
    }
}
