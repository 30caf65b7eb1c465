/*
 * Loads one page of followed rooms once the gateway login state is known. The state picks the
 * path: return early, or continue to one shared sequence. That sequence logs in only when no
 * gateway login model is stored, then calls syncRequest, which tries the fetch at most twice. A
 * failed login, or an early return on an error state, is copied into a list-typed ApiResponse that
 * keeps its code, message and apiError, with null data.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.gatewayCompleteState
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.GatewayLoginOperate.ErrorState
import com.norrira.ludochat.network.GatewayLoginOperate.IdleState
import com.norrira.ludochat.network.GatewayLoginOperate.LoadingState
import com.norrira.ludochat.network.GatewayLoginOperate.SuccessState
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.isClientError
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.withTimeoutOrNull
import com.norrira.ludochat.network.DelegatingErrorListener

/**
 * 加载关注的房间列表。**进入页面**传 `pullToRefresh = false`；**下拉刷新**传 `true`。
 *
 * 先最多等待 10 秒取得网关登录状态，再按状态分支：
 * - 进行中/空闲：直接返回 [ApiResponse.loading]。
 * - 成功：尚无网关登录信息时先执行一次 [GatewayLoginOperate.ensureLoggedIn]（失败则返回其结果），再请求同步接口。
 * - 失败：非下拉刷新且不是取消导致的失败 → 返回该失败结果；否则同成功分支。
 * - 无状态（超时）：非下拉刷新 → [ApiResponse.empty]；下拉刷新同成功分支。
 *
 * 同步接口最多请求 2 次；结果需要重试时，两次之间会重新登录。
 */
suspend fun RoomGatewayVM.getFollowedRoomList3(
    pullToRefresh: Boolean,
    pageIndex: Int,
): ApiResponse<List<RoomInfoModel>> {
    // Built once per call and passed to both fetch attempts.
    val gatewayRequest = FetchPolicy.RetryCountPolicy()

    suspend fun syncRequest(): ApiResponse<List<RoomInfoModel>> {
        // Created once per syncRequest, so both attempts share the same listener.
        val listener = DelegatingErrorListener(null)
        val request: suspend () -> ApiResponse<List<RoomInfoModel>> = {
            fetchFollowedRoomList(
                config = gatewayRequest,
                gatewayErrorIgnoreInternalHandle = listener,
                autoHandError = true,
                pageIndex = pageIndex,
            )
        }
        // The loop always runs at least once, so this empty value is never what gets returned.
        var response: ApiResponse<List<RoomInfoModel>> = ApiResponse.empty()
        var attempt = 0
        val maxAttempts = 2
        // Example: the first fetch returns a client error, so attempt becomes 1 and login is
        // refreshed. If the second fetch also returns a client error, attempt becomes 2 and the
        // loop exits without a login refresh, returning that second response. Success or a
        // non-client error returns at once.
        while (attempt < maxAttempts) {
            response = request()
            if (!response.isClientError()) return response
            attempt++
            // 还有下一次请求时先重新登录
            if (attempt != maxAttempts) GatewayLoginOperate.refreshGatewayLogin()
        }
        return response
    }

    // withTimeoutOrNull yields null if the state is not ready within 10000 ms, and that null is
    // handled as its own branch. Loading and idle states return empty, not a loading response.
    return when (val state = withTimeoutOrNull(10000L.milliseconds) { gatewayCompleteState() }) {
        is LoadingState, IdleState -> ApiResponse.empty()
        is SuccessState -> {
            if (AccountManager.getGatewayLoginModel() == null) {
                val loginRsp = GatewayLoginOperate.refreshGatewayLogin()
                if (!loginRsp.isSuccess()) {
                    return ApiResponse<List<RoomInfoModel>>(loginRsp.code, loginRsp.message, null)
                        .apply { apiError = loginRsp.apiError }
                }
            }
            syncRequest()
        }
        is ErrorState -> {
            // Errors caused by cancellation, and any error during pull-to-refresh, fall through to
            // the login-then-fetch path.
            if (!pullToRefresh && !state.errorResponse.isCancellationException()) {
                val failure = state.errorResponse
                return ApiResponse<List<RoomInfoModel>>(failure.code, failure.message, null)
                    .apply { apiError = failure.apiError }
            }
            if (AccountManager.getGatewayLoginModel() == null) {
                val loginRsp = GatewayLoginOperate.refreshGatewayLogin()
                if (!loginRsp.isSuccess()) {
                    return ApiResponse<List<RoomInfoModel>>(loginRsp.code, loginRsp.message, null)
                        .apply { apiError = loginRsp.apiError }
                }
            }
            syncRequest()
        }
        null -> {
            // A timeout when entering the page returns empty without any request.
            if (!pullToRefresh) return ApiResponse.empty()
            if (AccountManager.getGatewayLoginModel() == null) {
                val loginRsp = GatewayLoginOperate.refreshGatewayLogin()
                if (!loginRsp.isSuccess()) {
                    return ApiResponse<List<RoomInfoModel>>(loginRsp.code, loginRsp.message, null)
                        .apply { apiError = loginRsp.apiError }
                }
            }
            syncRequest()
        }
    }
}
