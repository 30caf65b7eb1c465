/*
 * Emits one Boolean into a flow collector based on the gateway login state. It waits up to ten
 * seconds for that state, and a timeout yields an unauthorized response. A retry state, or a
 * failure caused by cancellation, runs the local login-and-sync routine. That routine calls
 * syncPremiseGateway at most twice and re-ensures the gateway between attempts.
 */
package com.norrira.ludochat.view_model.holder.biz

import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.network.needsGatewayRetry
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.GatewayLoginOperate.LoadingState
import com.norrira.ludochat.network.GatewayLoginOperate.ErrorState
import com.norrira.ludochat.network.GatewayLoginOperate.IdleState
import com.norrira.ludochat.network.GatewayLoginOperate.SuccessState
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.gatewayCompleteState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.milliseconds

internal suspend fun FlowCollector<Boolean>.conveneOpportunityRoomMember() {
    val retryConfig = FetchPolicy.RetryCountPolicy()

    // 等待网关登录状态，最多 10 秒
    val gatewayState = withTimeoutOrNull(10_000.milliseconds) {
        // If this does not finish within the timeout, gatewayState is null and the null branch
        // below is taken.
        gatewayCompleteState()
    }

    // 无账号时先登录网关，登录失败直接返回错误；之后按次数尝试同步
    suspend fun loginAndSync(): ApiResponse<Boolean> {
        if (AccountManager.getGatewayLoginModel() == null) {
            val loginResponse = GatewayLoginOperate.refreshGatewayLogin()
            // A failed login is rewrapped with its code, message and apiError but null data, so it
            // ends up as false.
            if (!loginResponse.isSuccess()) {
                return ApiResponse<Boolean>(
                    code = loginResponse.code,
                    message = loginResponse.message,
                    data = null
                ).apply { apiError = loginResponse.apiError }
            }
        }

        val errorHandler = DelegatingErrorListener(null)
        var retryCount = 1
        val maxRetries = 2  // 最多 2 次尝试

        // 初始状态
        var apiResponse = ApiResponse.empty<Boolean>()

        // Trace: retryCount 1 syncs; if retryable it becomes 2, re-ensures the gateway and syncs
        // again; if still retryable it becomes 3 and the loop breaks, so there are never more than
        // two syncs.
        while (retryCount <= maxRetries) {
            apiResponse = syncPremiseGateway(retryConfig, errorHandler, true)

            // 不可重试时退出循环
            if (!needsGatewayRetry(apiResponse)) {
                break
            }

            retryCount++
            if (retryCount > maxRetries) {
                // 达到最大重试次数，停止重试
                break
            }

            // 重试前确保网关处于可用状态
            GatewayLoginOperate.refreshGatewayLogin()
        }
        // After the second attempt this is the last response, even if it is still retryable.
        return apiResponse
    }

    val apiResponse = when (gatewayState) {
        is LoadingState, IdleState -> {
            ApiResponse.empty<Boolean>()
        }

        is SuccessState -> {
            loginAndSync()
        }

        // ❌ 失败：连接错误或其他异常
        is ErrorState -> {
            val offerRef = gatewayState.errorResponse
            // 检查是否是取消异常
            val isCancellation = offerRef.isCancellationException()

            // Non-cancellation failures keep their error details but carry null data; only a
            // cancellation leads to a login and sync.
            if (!isCancellation) {
                ApiResponse<Boolean>(
                    code = offerRef.code,
                    message = offerRef.message,
                    data = null
                ).apply { apiError = offerRef.apiError }
            } else {
                loginAndSync()
            }
        }

        // ❌ 等待超时：未授权
        null -> {
            ApiResponse.timeout<Boolean>()
        }
    }
    // Null data in any branch is emitted as false.
    emit(apiResponse.data ?: false)
}
