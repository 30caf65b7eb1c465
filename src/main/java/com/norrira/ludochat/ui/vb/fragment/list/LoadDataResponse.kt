/*
 * Loads one page of list data once the gateway and login are ready. invoke waits up to ten seconds
 * for the gateway state. Depending on that state and on whether this is a pull-to-refresh, it
 * either returns an error response or logs in when no user is present and runs the page request.
 * The request goes through retryLoad, which calls the handler's requestPage and logs in again
 * between attempts.
 */
package com.norrira.ludochat.ui.vb.fragment.list

import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.GatewayLoginOperate
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.withTimeoutOrNull
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.needsGatewayRetry
import com.norrira.ludochat.network.DelegatingErrorListener

/**
 * Holds the refresh flag, the page source and the page number for one load, and each invoke call
 * starts a fresh gateway check.
 */
private class LoadDataResponse(
    private val pullToRefresh: Boolean,
    private val handler: SuspendListDataHandler,
    private val pageIndex: Int
){

    suspend operator fun invoke(): ApiResponse<*> {
        val option = FetchPolicy.RetryCountPolicy()
        // A null state means the gateway fetch did not finish within 10000 ms, and the null branch
        // below treats it as a timeout.
        val state = withTimeoutOrNull(timeout = 10000L.milliseconds) {
            GatewayLoginOperate.fetchGateWay()
        }

        fun response(): ApiResponse<*> {
            return ApiResponse.empty()
        }

        // Only a success or error state can lead to a request, while the idle and in-progress
        // gateway states return gatewayNotReady without logging in or requesting.
        return when (state) {
            is GatewayLoginOperate.SuccessState -> {
                // 未登录时先通过网关登录，失败则直接返回错误
                if (AccountManager.getGatewayLoginModel() == null) {
                    val loginResult = GatewayLoginOperate.refreshGatewayLogin()
                    if (!loginResult.isSuccess()) {
                        // A failed login ends the load with the login's code, message and
                        // apiError, but without its data.
                        return getApiResponse(loginResult)
                    }
                }

                // 使用重试网络调用执行实际HTTP请求
                // 网关成功获取后，进行重试网络调用
                val result = retryLoad(option)
                result
            }

            GatewayLoginOperate.IdleState.IDLE -> {
                return response()
            }

            is GatewayLoginOperate.GatewayState -> {
                return response()
            }

            is GatewayLoginOperate.ErrorState -> {
                // 非下拉刷新且不是取消导致的错误时，直接返回网关错误
                if (!pullToRefresh && !state.errorResponse.isCancellationException()) {
                    return getApiResponse(state.errorResponse)
                }
                if (AccountManager.getGatewayLoginModel() == null) {
                    val loginResult = GatewayLoginOperate.refreshGatewayLogin()
                    if (!loginResult.isSuccess()) {
                        return getApiResponse(loginResult)
                    }
                }

                // 即使网关失败也尝试 HTTP 调用
                val result = retryLoad(option)
                result
            }

            null -> {
                // 网关超时（返回 null）- 下拉刷新时仍尝试 HTTP 调用
                if (pullToRefresh) {
                    if (AccountManager.getGatewayLoginModel() == null) {
                        val loginResult = GatewayLoginOperate.refreshGatewayLogin()
                        if (!loginResult.isSuccess()) {
                            return getApiResponse(loginResult)
                        }
                    }
                } else {
                    // 网关超时 - 直接返回
                    return ApiResponse.timeout()
                }

                val result = retryLoad(option)
                result
            }
        }
    }

    // 复制错误码、错误信息和 apiError，不带数据
    private fun getApiResponse(source: ApiResponse<*>): ApiResponse<*> {
        val response = ApiResponse<Any?>(source.code, source.message, null)
        response.apiError = source.apiError
        return response
    }

    private suspend fun retryLoad(option: FetchPolicy): ApiResponse<*> {
        val tracker = DelegatingErrorListener(null)
        // There are at most two attempts: if both are retryable, a gateway login follows the
        // first, and the second is returned as is once retryCount reaches 2.
        val maxRetries = 2
        var retryCount = 0
        // This initial value is never returned, because retryCount starts below maxRetries and the
        // loop always runs at least once.
        var response: ApiResponse<*> = ApiResponse.empty()

        while (retryCount < maxRetries) {
            response = handler.requestPage(pageIndex, option, tracker, true)
            if (!needsGatewayRetry(response)) {
                return response
            }
            retryCount++
            // 重试前重新登录网关
            if (retryCount != maxRetries) {
                // The login result is not checked, so the next attempt runs whatever the login
                // returns.
                GatewayLoginOperate.refreshGatewayLogin()
            }
        }
        return response
    }
}
