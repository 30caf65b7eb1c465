/*
 * Fetches a room's initial config only after the gateway login state settles, waiting up to 10
 * seconds for it. Loading or idle gives an empty response, and a timeout gives a timeout response.
 * A non-cancellation login error becomes a dataless copy of that error. On success or
 * cancellation, a missing local login model first triggers one login refresh, then the config
 * request runs with up to two attempts.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomInitConfigModel
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.GatewayLoginOperate.ErrorState
import com.norrira.ludochat.network.GatewayLoginOperate.IdleState
import com.norrira.ludochat.network.GatewayLoginOperate.LoadingState
import com.norrira.ludochat.network.GatewayLoginOperate.SuccessState
import com.norrira.ludochat.network.gatewayCompleteState
import com.norrira.ludochat.network.isClientError
import com.norrira.ludochat.ext_fun.syncPremiseGateway
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Description：房间基础配置请求封装。
 *
 * 业务流程 1:
 *   1. 观察登录状态（最多等待 10 秒），只有登录完成后才允许拉取房间基础配置。
 *   2. 返回客户端错误时，先补一次登录再重新拉取。
 */
internal suspend fun syncRoomBaseConfigModifier(roomId: Long): ApiResponse<RoomInitConfigModel> {
    // The same policy and listener instances are reused by every attempt inside syncWithRetry.
    val strategy = FetchPolicy.RetryCountPolicy()
    suspend fun syncWithRetry(): ApiResponse<RoomInitConfigModel> {
        // Example: a client error on attempt 1 sets attempt to 1, refreshes login and loops. A
        // client error on attempt 2 sets attempt to 2, skips the refresh and returns that error.
        val maxAttempts = 2
        val listener = DelegatingErrorListener(null)
        var attempt = 0
        while (true) {
            val response = syncRoomInitConfig(strategy, listener, true, roomId = roomId)
            if (!response.isClientError()) {
                return response
            }
            attempt++
            if (attempt != maxAttempts) {
                // 客户端错误时先补一次登录再重试。
                GatewayLoginOperate.refreshGatewayLogin()
            }
            if (attempt >= maxAttempts) {
                return response
            }
        }
    }
    // withTimeoutOrNull yields null when the 10000 ms wait expires, which the null branch maps to
    // a timeout.
    return when (val completeState = withTimeoutOrNull(10000.milliseconds) { gatewayCompleteState() }) {
        is LoadingState, IdleState -> {
            // 业务流程：登录未完成时直接返回进行中。
            return ApiResponse.empty()
        }

        is SuccessState -> {
            // 业务流程：登录已成功但本地登录态缺失时，先补一次网关登录再同步房间配置。
            ensureLoggedInIfNeeded()?.let { return it }
            // 业务流程：登录成功后才同步房间基础配置。
            return syncWithRetry()
        }

        is ErrorState -> {
            // 业务流程：登录失败且不是取消异常时返回登录响应；取消时补登录后继续同步。
            if (!completeState.errorResponse.isCancellationException()) {
                return completeState.errorResponse.copyForContinuation()
            }
            ensureLoggedInIfNeeded()?.let { return it }
            return syncWithRetry()
        }

        null -> {
            // 业务流程：等待登录状态超时。
            return ApiResponse.timeout()
        }
    }
}

/**
 * 登录态存在但本地仍缺失时，补触发一次网关登录流程。
 *
 * @return 补登录失败时返回失败响应；无需补登录或补登录成功时返回 null。
 */
private suspend fun ensureLoggedInIfNeeded(): ApiResponse<RoomInitConfigModel>? {
    // 业务流程：登录态存在但本地仍缺失时，先补一次网关登录再继续拉取房间基础配置。
    if (AccountManager.getGatewayLoginModel() != null) return null
    // Only reached when no gateway login model is stored locally.
    val loginResponse = GatewayLoginOperate.refreshGatewayLogin()
    if (loginResponse.isSuccess) return null
    return loginResponse.copyForContinuation()
}

// 保留错误码、消息和 apiError，不带数据。
private fun ApiResponse<*>.copyForContinuation(): ApiResponse<RoomInitConfigModel> {
    // Only code, message and apiError are kept, so the caller gets the failure without any data.
    val copy = ApiResponse<RoomInitConfigModel>(code, message, null)
    copy.apiError = apiError
    return copy
}
