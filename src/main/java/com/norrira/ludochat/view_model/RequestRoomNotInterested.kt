/*
 * Marks a room as not interested: waits up to a timeout for the gateway login state, and that
 * state decides whether the request is sent. On success, the room removal event is posted and a
 * toast is shown. The local loginAndRequest reads roomId, retryConfig and maxAttempts from the
 * enclosing function.
 */
package com.norrira.ludochat.view_model

import tracking.ToastUtil
import com.norrira.ludochat.network.needsGatewayRetry
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrira.games.common.entity.RoomItemRemoveEvent
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.R
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.gatewayCompleteState
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.withTimeoutOrNull

/**
 * 将房间标记为不感兴趣：等待网关登录态后发起请求，成功后以键 "173" 发出 [RoomItemRemoveEvent] 并弹出提示。
 */
suspend fun requestRoomNotInterested(pageSource: Int, roomId: Long) {
    val retryConfig = FetchPolicy.RetryCountPolicy()
    // 为 true 时，网关登录失败或等待超时也照常发起请求
    val forceRequest = false
    // 请求最多执行的次数
    val maxAttempts = 2
    // 最多等待 10s 获取网关登录态，超时为 null
    val gatewayLoginState = withTimeoutOrNull(10_000L.toDuration(DurationUnit.MILLISECONDS)) {
        gatewayCompleteState()
    }

    // 无会话时先登录；请求返回登录失效时重新登录并重试
    suspend fun loginAndRequest(): ApiResponse<*> {
        if (AccountManager.getGatewayLoginModel() == null) {
            val loginResponse = GatewayLoginOperate.refreshGatewayLogin()
            if (!loginResponse.isSuccess()) {
                // A failed login is repackaged with null data, keeping its code, message and
                // apiError, so the caller sees a failure and the request is never sent.
                return ApiResponse<Any?>(loginResponse.code, loginResponse.message, null).apply {
                    apiError = loginResponse.apiError
                }
            }
        }
        val execErrorHandler = DelegatingErrorListener(null)
        // The loop always runs at least once while maxAttempts is positive, so this initial
        // success is always overwritten.
        var lastRet: ApiResponse<*> = ApiResponse.success<Any?>()
        var retryTime = 0
        while (retryTime < maxAttempts) {
            lastRet = requestRoomNotInterestedWithRetry(retryConfig, execErrorHandler, true, roomId)
            if (!needsGatewayRetry(lastRet)) break
            retryTime++
            if (retryTime != maxAttempts) {
                GatewayLoginOperate.refreshGatewayLogin()
            }
        }
        return lastRet
    }

    val response: ApiResponse<*> = when (gatewayLoginState) {
        is GatewayLoginOperate.LoadingState, GatewayLoginOperate.IdleState -> {
            if (forceRequest) loginAndRequest() else ApiResponse.unknown<Any?>()
        }

        is GatewayLoginOperate.SuccessState -> {
            loginAndRequest()
        }

        is GatewayLoginOperate.ErrorState -> {
            val errorResponse = gatewayLoginState.errorResponse
            // With forceRequest false, only a cancellation error falls through to loginAndRequest.
            // Any other error is returned as a failure.
            if (!forceRequest && !errorResponse.isCancellationException()) {
                ApiResponse<Any?>(errorResponse.code, errorResponse.message, null).apply {
                    apiError = errorResponse.apiError
                }
            } else {
                loginAndRequest()
            }
        }

        null -> {
            // On timeout, the result is a failure unless forceRequest is set, so nothing is
            // posted.
            if (forceRequest) loginAndRequest() else ApiResponse.unknown<Any?>()
        }
    }
    // Only a successful response posts the event and shows the toast. Failures end silently here.
    if (response.isSuccess()) {
        LiveEventBus.get<RoomItemRemoveEvent>("173")
            .post(RoomItemRemoveEvent(pageSource, roomId))
        ToastUtil.showShort(getString3(R.string.C_1340_44))
    }
}
