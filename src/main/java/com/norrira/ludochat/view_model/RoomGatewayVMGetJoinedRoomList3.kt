/*
 * Loads one page of the user's joined rooms once the gateway login state allows it. It waits up to
 * 10 seconds for that state and then either returns at once (loading, empty or an error response)
 * or builds an executor lambda that calls fetchJoinedRoomsWithRetry. The executor runs
 * at most twice, awaiting the gateway login between the two tries. The three builder functions
 * below have the same body and differ only in which branch calls them.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.network.needsGatewayRetry
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.gatewayCompleteState
import kotlin.NoWhenBranchMatchedException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.withTimeoutOrNull

/**
 * getJoinedRoomList 的网关前置流程：按登录状态预检，必要时重新登录，再带重试执行请求。
 */
suspend fun getJoinedRoomList(pullToRefresh: Boolean, pageIndex: Int): ApiResponse<out List<RoomInfoModel>> {
    // One FetchPolicy instance is passed to whichever executor gets built.
    val syncOptions: FetchPolicy = FetchPolicy.RetryCountPolicy()
    // A null result means the state did not arrive within 10000 ms; the null branch below handles
    // that case.
    val initialState = withTimeoutOrNull(10000L.milliseconds) { gatewayCompleteState() }
    // 阶段1: 预检
    val executor: suspend () -> ApiResponse<List<RoomInfoModel>> = when {
        // 这两种状态 → 直接返回 loading，不执行请求
        initialState is GatewayLoginOperate.LoadingState ||
                initialState == GatewayLoginOperate.IdleState -> {
            // This return exits getJoinedRoomList itself, so the retry loop never runs for these
            // states.
            return ApiResponse.empty()
        }
        // 重试状态 → 无账号时先重新登录
        initialState is GatewayLoginOperate.SuccessState -> {
            if (AccountManager.getGatewayLoginModel() != null) {
                // Only builds the lambda; the request is sent later, inside the loop.
                syncPremiseGatewayBlock1(syncOptions, DelegatingErrorListener(null), true, pageIndex)
            } else {
                // 账号丢失 → 重新登录
                val relogin = GatewayLoginOperate.refreshGatewayLogin()
                // A failed re-login is passed back to the caller with its code, message and
                // apiError.
                if (!relogin.isSuccess()) return ApiResponse<List<RoomInfoModel>>(relogin.code, relogin.message, null).apply { apiError = relogin.apiError }
                syncPremiseGatewayBlock1(syncOptions, DelegatingErrorListener(null), true, pageIndex)
            }
        }
        // 验证失败 → 区分错误类型
        initialState is GatewayLoginOperate.ErrorState -> {
            // With pullToRefresh true, the request goes ahead even when the error was not a
            // cancellation.
            val isCancelled = pullToRefresh || initialState.errorResponse.isCancellationException()
            if (isCancelled) {
                // 下拉刷新或请求被取消：无账号时重新登录后继续执行
                if (AccountManager.getGatewayLoginModel() == null) {
                    val relogin = GatewayLoginOperate.refreshGatewayLogin()
                    if (!relogin.isSuccess()) return ApiResponse<List<RoomInfoModel>>(relogin.code, relogin.message, null).apply { apiError = relogin.apiError }
                }
                syncPremiseGatewayBlock2(syncOptions, DelegatingErrorListener(null), true, pageIndex)
            } else {
                // 真实错误 → 返回验证错误，不执行业务逻辑
                return ApiResponse<List<RoomInfoModel>>(initialState.errorResponse.code, initialState.errorResponse.message, null).apply { apiError = initialState.errorResponse.apiError }
            }
        }
        // 超时未取得状态 → 仅下拉刷新时继续
        initialState == null -> {
            // Without pull-to-refresh, a timeout yields an empty response and no request is made.
            if (!pullToRefresh) return ApiResponse.empty()
            if (AccountManager.getGatewayLoginModel() == null) {
                val firstLogin = GatewayLoginOperate.refreshGatewayLogin()
                if (!firstLogin.isSuccess()) return ApiResponse<List<RoomInfoModel>>(firstLogin.code, firstLogin.message, null).apply { apiError = firstLogin.apiError }
            }
            syncPremiseGatewayBlock3(syncOptions, DelegatingErrorListener(null), true, pageIndex)
        }
        else -> throw NoWhenBranchMatchedException()
    }

    // 阶段2: 重试循环，两次尝试之间重新登录
    val maxAttempts = 2
    var attempt = 0
    // This initial value is always overwritten, because with maxAttempts = 2 the loop body runs at
    // least once.
    var result: ApiResponse<List<RoomInfoModel>> = ApiResponse.empty()
    while (attempt < maxAttempts) {
        result = executor()
        // Example: the first try needs a retry, so attempt becomes 1, awaitGateway runs and the
        // request is tried again; if the second try also needs a retry, attempt becomes 2 and the
        // loop ends with no further login.
        if (!needsGatewayRetry(result)) return result
        attempt++
        if (attempt != maxAttempts) GatewayLoginOperate.refreshGatewayLogin()
    }
    // The last response is returned even if it still needs a retry.
    return result
}

/**
 * 构造 LoginRetry 分支使用的请求。
 */
private fun syncPremiseGatewayBlock1(
    syncOpts: FetchPolicy,
    errorHandler: DelegatingErrorListener,
    checkLogin: Boolean,
    pageIndex: Int,
): suspend () -> ApiResponse<List<RoomInfoModel>> = {
    fetchJoinedRoomsWithRetry(syncOpts, errorHandler, checkLogin, pageIndex)
}

/**
 * 构造 FailedState 分支使用的请求。
 */
private fun syncPremiseGatewayBlock2(
    syncOpts: FetchPolicy,
    errorHandler: DelegatingErrorListener,
    checkLogin: Boolean,
    pageIndex: Int,
): suspend () -> ApiResponse<List<RoomInfoModel>> = {
    fetchJoinedRoomsWithRetry(syncOpts, errorHandler, checkLogin, pageIndex)
}

/**
 * 构造超时分支使用的请求。
 */
private fun syncPremiseGatewayBlock3(
    syncOpts: FetchPolicy,
    errorHandler: DelegatingErrorListener,
    checkLogin: Boolean,
    pageIndex: Int,
): suspend () -> ApiResponse<List<RoomInfoModel>> = {
    fetchJoinedRoomsWithRetry(syncOpts, errorHandler, checkLogin, pageIndex)
}
