/*
 * Waits up to ten seconds for the gateway to settle, ends early with an error response for some
 * gateway states, logs in when no user is present, then sends the set-top request for the given id
 * and retries it once when needsGatewayRetry allows. Every path produces exactly one ApiResponse,
 * which is posted to the LiveData at the end.
 */
package com.norrira.ludochat.view_model

import androidx.lifecycle.MutableLiveData
import com.norrira.ludochat.network.needsGatewayRetry
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.FetchPolicy
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.milliseconds
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.gatewayCompleteState

suspend fun setTopPurchase(result: MutableLiveData<ApiResponse<Long>>, setTopId: Int) {
    val options = FetchPolicy.RetryCountPolicy()  // 获取同步选项配置（默认值）
    val totalAttempts = 2                    // 总尝试次数（包含初试+重试）
    val includeApp = true

    val requiresLogin = false

    // 等待网关最终状态，超时返回 null
    val state = withTimeoutOrNull(10000.milliseconds) {
        gatewayCompleteState()
    }

    // Wrapping the flow in run lets each branch leave with return@run, so postValue below still
    // runs exactly once.
    val response: ApiResponse<Long> = run {
        when (state) {
            is GatewayLoginOperate.LoadingState,
            GatewayLoginOperate.IdleState -> {
                return@run ApiResponse.unknown() // 生成业务错误响应
            }

            is GatewayLoginOperate.SuccessState -> {
                // 登录重试场景
            }

            is GatewayLoginOperate.ErrorState -> {
                val gatewayException = state.errorResponse     // 获取异常对象

                // 非取消异常时直接返回对应的错误响应
                if (!requiresLogin && !gatewayException.isCancellationException()) {
                    return@run ApiResponse<Long>(
                        gatewayException.code,
                        gatewayException.message,
                        null
                    ).apply { apiError = gatewayException.apiError }
                }
            }

            // A null state means the ten-second wait ran out.
            null -> {
                // 等待网关超时
                if (!requiresLogin) {
                    return@run ApiResponse.timeout()
                }
            }
        }

        // 未登录时先登录网关，登录失败直接返回
        if (AccountManager.getGatewayLoginModel() == null) {
            val loginResponse = GatewayLoginOperate.refreshGatewayLogin()
            if (!loginResponse.isSuccess) {
                return@run ApiResponse<Long>(
                    loginResponse.code,
                    loginResponse.message,
                    null
                ).apply { apiError = loginResponse.apiError }
            }
        }

        val gatewayCall = DelegatingErrorListener(null)
        val request: suspend () -> ApiResponse<Long> = {
            syncPremiseGatewayTopPurchase(setTopId, gatewayCall, includeApp, options)
        }
        // This placeholder is always overwritten, because a do-while body runs at least once.
        var firstAttempt: ApiResponse<Long> = ApiResponse.unknown()

        // 重试循环（最多执行 totalAttempts 次）
        var currentAttempt = 0
        // With totalAttempts 2, the first request runs; if it should be retried, currentAttempt
        // becomes 1, login runs, and a second request runs. If that one should also be retried,
        // currentAttempt becomes 2, login is skipped, and the loop ends with the second response.
        do {
            firstAttempt = request()

            // 判断是否需要重试
            if (!needsGatewayRetry(firstAttempt)) break

            currentAttempt++

            // 重试前重新登录网关
            if (currentAttempt != totalAttempts) {
                GatewayLoginOperate.refreshGatewayLogin()
            }
        } while (currentAttempt < totalAttempts)

        firstAttempt
    }

    // postValue lets this suspend function deliver its result from a background thread.
    result.postValue(response)
}
