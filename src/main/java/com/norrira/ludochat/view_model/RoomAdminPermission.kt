/*
 * Fetches a room's admin-right data through the gateway and always wraps the outcome with
 * toResult. Control runs in order through a gateway-state gate, a gateway login
 * when no token is stored, and a bounded retry loop around the request.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.toResult
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.network.needsGatewayRetry
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomAdminRight
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.gatewayCompleteState

import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.milliseconds

/**
 * 获取房间管理员权限
 * - 等待网关状态，最长 10 秒；
 *   - 加载中 / 空闲 → 返回 notReady()
 *   - 超时 → 返回 cancelled()
 *   - 失败（非取消）→ 直接返回网关错误
 *   - 成功或取消 → 继续
 * - 若 Token 为空则先登录网关，登录失败返回登录错误
 * - 请求层：最多尝试两次（首次可重试的失败后重新登录网关再重试一次）；
 *   - 成功后立即返回；
 *   - 两次都失败 → 原样返回最后一次失败结果
 */
internal suspend fun  getRoomAdminPermission(roomId: Long): Result<ApiResponse<RoomAdminRight>> {
    val syncOptions = FetchPolicy.RetryCountPolicy()
    // 为 true 时网关失败或超时也继续登录并请求
    val loginOnError = false
    val requireGateway = true
    val maxAttempts = 2

    // —— 1) 网关就绪门禁（等待最多 10 秒）
    when (val state = withTimeoutOrNull(10_000L.milliseconds) { gatewayCompleteState() }) {
        is GatewayLoginOperate.LoadingState,
        GatewayLoginOperate.IdleState -> {
            // Still loading or idle after the wait means the gateway never settled, so no request
            // is attempted.
            return ApiResponse.empty<RoomAdminRight>().toResult()
        }

        is GatewayLoginOperate.SuccessState -> {
        }

        is GatewayLoginOperate.ErrorState -> {
            // 失败：使用网关错误返回；取消则继续
            if (!loginOnError && !state.errorResponse.isCancellationException()) {
                // Carries the gateway error's code, message and apiError over into a response
                // typed for RoomAdminRight.
                return ApiResponse<RoomAdminRight>(
                    code = state.errorResponse.code,
                    message = state.errorResponse.message,
                    data = null
                ).apply { apiError = state.errorResponse.apiError }.toResult()
            }
        }

        // withTimeoutOrNull yields null once the 10-second wait expires.
        null -> {
            // 超时：返回取消
            if (!loginOnError) {
                return ApiResponse.cancelled<RoomAdminRight>().toResult()
            }
        }
    }

    // —— 2) Token 缺失时先登录网关
    if (AccountManager.getGatewayLoginModel() == null) {
        val loginResponse = GatewayLoginOperate.refreshGatewayLogin()
        if (!loginResponse.isSuccess()) {
            return ApiResponse<RoomAdminRight>(
                code = loginResponse.code,
                message = loginResponse.message,
                data = null
            ).apply { apiError = loginResponse.apiError }.toResult()
        }
    }

    // —— 3) 发起请求；可重试的失败最多尝试两次，两次之间重新登录网关
    val gatewayAction = DelegatingErrorListener(null)
    // Kept as a lambda so each loop pass issues a fresh request with the same options and gateway
    // handler.
    val request: suspend () -> ApiResponse<RoomAdminRight> = {
        syncRoomAdminPermission(
            syncOptions,
            gatewayAction,
            requireGateway,
            roomId,
        )
    }
    // This initial value is always replaced, because maxAttempts is 2 and the loop body runs at
    // least once.
    var lastFailure: ApiResponse<RoomAdminRight> = ApiResponse.empty()
    var attempt = 0
    while (attempt < maxAttempts) {
        val resp = request()
        lastFailure = resp
        // 成功立即返回
        if (!needsGatewayRetry(resp)) break
        // Trace: the first retryable failure makes attempt 1, so the gateway is logged in again;
        // the second makes attempt 2, skipping login and leaving the loop.
        if (++attempt != maxAttempts) {
            GatewayLoginOperate.refreshGatewayLogin()
        }
    }

    // —— 4) 返回最后一次结果
    return lastFailure.toResult()
}
