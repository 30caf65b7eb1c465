/*
 * Fetches one page of hot rooms and emits exactly one response. It waits up to 10 seconds for the
 * gateway login state, then either fails fast or fetches. Fetching logs in first if no account
 * exists, then calls the request adapter. If the response asks for re-login, it logs in once and
 * repeats the request.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.network.needsGatewayRetry
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.gatewayCompleteState
import com.norrira.ludochat.network.FetchPolicy
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.milliseconds
import com.norrira.ludochat.network.DelegatingErrorListener

/**
 * 首页热点房间列表的 Flow.
 * 等待网关登录状态, 必要时重新登录, 并在需要重新登录的错误时重试请求.
 */
internal suspend fun FlowCollector<ApiResponse<List<RoomInfoModel>>>.hotRoomListFlow(
    pullToRefresh: Boolean,
    pageIndex: Int,
    region: Int,
    countryId: Int,
) {
    val options = FetchPolicy.RetryCountPolicy()
    val withGateway = true
    // A null result means the 10-second wait expired.
    val state = withTimeoutOrNull(10_000.milliseconds) {
        gatewayCompleteState()
    }
    val response: ApiResponse<List<RoomInfoModel>> = when (state) {
        GatewayLoginOperate.LoadingState, GatewayLoginOperate.IdleState -> ApiResponse.unknown()
        GatewayLoginOperate.SuccessState ->
            syncHotRoomList(options, withGateway, pageIndex, region, countryId)
        is GatewayLoginOperate.ErrorState ->
            if (!pullToRefresh && !state.errorResponse.isCancellationException()) {
                state.errorResponse.toFailure()
            } else {
                syncHotRoomList(options, withGateway, pageIndex, region, countryId)
            }
        // 等待网关状态超时
        null ->
            if (pullToRefresh) {
                // After a timeout, only a user pull attempts the fetch anyway.
                syncHotRoomList(options, withGateway, pageIndex, region, countryId)
            } else {
                ApiResponse.timeout()
            }
    }
    emit(response)
}

/**
 * 未登录时先登录, 然后请求列表; 返回需要重新登录的错误时重新登录并再试一次.
 */
private suspend fun syncHotRoomList(
    options: FetchPolicy,
    withGateway: Boolean,
    pageIndex: Int,
    region: Int,
    countryId: Int,
): ApiResponse<List<RoomInfoModel>> {
    if (AccountManager.getGatewayLoginModel() == null) {
        val loginResponse = GatewayLoginOperate.refreshGatewayLogin()
        if (!loginResponse.isSuccess()) {
            return loginResponse.toFailure()
        }
    }
    // Every attempt shares this holder because the lambda captures it once.
    val holder = DelegatingErrorListener(null)
    val request: suspend () -> ApiResponse<List<RoomInfoModel>> = {
        fetchHotRoomsWithRetry(options, holder, withGateway, pageIndex, region, countryId)
    }
    var response: ApiResponse<List<RoomInfoModel>> = ApiResponse.unknown()
    val maxAttempts = 2
    var attempt = 0
    while (attempt < maxAttempts) {
        response = request()
        if (!needsGatewayRetry(response)) {
            break
        }
        // Trace: attempt 0 needs re-login, so attempt becomes 1 and login runs before the retry.
        // If that retry also needs re-login, attempt becomes 2, login is skipped, and that
        // response is returned.
        if (++attempt != maxAttempts) {
            GatewayLoginOperate.refreshGatewayLogin()
        }
    }
    return response
}

/** 复制错误码、信息和 apiError, 不带数据. */
private fun <T> ApiResponse<*>.toFailure(): ApiResponse<T> =
    ApiResponse<T>(code, message, null).also { it.apiError = apiError }
