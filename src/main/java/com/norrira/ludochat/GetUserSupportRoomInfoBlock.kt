/*
 * Waits up to 10 seconds for the gateway login state, then fetches the support room info for the
 * given uid and emits the payload into the LiveData scope. The gateway state picks the path. A
 * timeout, loading or idle state sends no request. A success, or an error that is only a
 * cancellation, fetches, first re-logging in if no login model is stored. Other errors become an
 * error response.
 */
package com.norrira.ludochat

import androidx.lifecycle.LiveDataScope
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.isClientError
import com.norrira.ludochat.network.gatewayCompleteState
import com.norrira.proto.GetUserSupportRoomInfoDeply
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.milliseconds

suspend fun LiveDataScope<GetUserSupportRoomInfoDeply?>.getUserSupportRoomInfoBlock(
    uid: Long
) {
    // 请求重试策略（默认参数）
    val retryPolicy = FetchPolicy.RetryCountPolicy()

    // 等待网关登录状态，10 秒超时则为 null
    val gatewayComplete = withTimeoutOrNull(10_000.milliseconds) {
        gatewayCompleteState()
    }

    // 客户端错误时重新登录并重试，最多请求 2 次
    suspend fun fetchSyncWithRetry(): ApiResponse<GetUserSupportRoomInfoDeply> {
        val errorListener = DelegatingErrorListener(null)
        var resp = syncUserSupportRoomInfo(retryPolicy, errorListener, true, uid)

        // Counts client-error responses. After the first one, the gateway login is refreshed and
        // the request is sent again. After the second one, the loop breaks before any further
        // refresh.
        var respId = 0
        while (resp.isClientError()) {
            respId++
            if (respId != 2) {
                GatewayLoginOperate.refreshGatewayLogin()
            }
            if (respId >= 2) break
            resp = syncUserSupportRoomInfo(retryPolicy, errorListener, true, uid)
        }
        return resp
    }

    fun toError(prototype: ApiResponse<*>): ApiResponse<GetUserSupportRoomInfoDeply> {
        // Keeps the failure's code, message and apiError but has no data, so the emit below sends
        // null.
        return ApiResponse<GetUserSupportRoomInfoDeply>(prototype.code, prototype.message, null).also {
            it.apiError = prototype.apiError
        }
    }

    // 按网关登录状态决定请求的执行逻辑
    val response: ApiResponse<GetUserSupportRoomInfoDeply> = when (gatewayComplete) {
        null -> ApiResponse.unknown()
        is GatewayLoginOperate.SuccessState -> {
            if (AccountManager.getGatewayLoginModel() == null) {
                val gr = GatewayLoginOperate.refreshGatewayLogin()
                if (!gr.isSuccess()) toError(gr) else fetchSyncWithRetry()
            } else {
                fetchSyncWithRetry()
            }
        }

        is GatewayLoginOperate.LoadingState,
        is GatewayLoginOperate.IdleState -> ApiResponse.empty()

        is GatewayLoginOperate.ErrorState -> {
            // A cancelled login attempt is handled like success rather than reported.
            if (!gatewayComplete.errorResponse.isCancellationException()) {
                toError(gatewayComplete.errorResponse)
            } else if (AccountManager.getGatewayLoginModel() == null) {
                val gr = GatewayLoginOperate.refreshGatewayLogin()
                if (!gr.isSuccess()) toError(gr) else fetchSyncWithRetry()
            } else {
                fetchSyncWithRetry()
            }
        }
    }

    // 发射请求数据
    emit(response.data)
}
