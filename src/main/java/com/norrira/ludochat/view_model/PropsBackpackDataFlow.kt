/*
 * Fetches the backpack props reply and emits it into a flow, with each request depending on the
 * gateway login state. The code waits for gatewayCompleteState and branches on the result. For
 * LoginRetry, or for a FailedState caused by cancellation, it makes sure an account exists and
 * then runs PropsBackpackSyncRequest, retrying at most once. Every branch produces one ApiResponse
 * in respData. Each item is then stamped with timing values, the response is normalized, and only
 * its data, possibly null, is emitted once.
 */
package com.norrira.ludochat.view_model

import android.os.SystemClock
import com.norrira.ludochat.network.needsGatewayRetry
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.GetKnapsackReplyDataModel
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.gatewayCompleteState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.milliseconds

/**
 * 请求背包的道具数据：
 * - 最多等待约 10 秒网关状态；超时返回 timeout
 * - 按网关状态直接返回、补登录后请求；请求需要重试时刷新网关后再请求一次
 */
internal suspend fun FlowCollector<GetKnapsackReplyDataModel?>.propsBackpackDataFlow() {
    // The same SyncOptions config and silent-retry flag are passed to every PropsBackpackSyncRequest
    // call below.
    val retryConfig = FetchPolicy.RetryCountPolicy()
    val isSilentRetry = true
    // 为 true 时，网关失败或超时也照常发起请求
    val requestOnGatewayFailure = false
    // run lets each branch leave early with return@run, so all paths reach the same item stamping
    // and single emit below.
    val respData = run {
        // 超时返回 null
        val state = withTimeoutOrNull(10_000.milliseconds) {
            // A null from the timeout matches none of the state checks below and so falls through
            // to the timeout response.
            gatewayCompleteState()
        }
        // Authenticated and pending-cancelled states both yield a loading response without calling
        // PropsBackpackSyncRequest here.
        if (state is GatewayLoginOperate.LoadingState) {
            return@run ApiResponse.empty()
        }
        if (state == GatewayLoginOperate.IdleState) {
            return@run ApiResponse.empty()
        }

        if (state is GatewayLoginOperate.SuccessState) {
            // The gateway is refreshed only when there is no current account. A failed refresh
            // returns its code, message and apiError instead of making the request.
            if (AccountManager.getGatewayLoginModel() == null) {
                val loginOperate = GatewayLoginOperate.refreshGatewayLogin()
                if (!loginOperate.isSuccess()) {
                    return@run ApiResponse<GetKnapsackReplyDataModel>(loginOperate.code, loginOperate.message, null).also {
                        it.apiError = loginOperate.apiError
                    }
                }
            }

            val handler = DelegatingErrorListener(null)
            var result = PropsBackpackSyncRequest(retryConfig, handler, isSilentRetry).execute()
            // 最多请求两次；第一次需要重试时先刷新网关再请求第二次。
            var retryCount = 0
            // Trace: if the first result needs a retry, retryCount becomes 1, the gateway is
            // refreshed and a second request is sent. If that result also needs a retry,
            // retryCount becomes 2, the refresh is skipped, the loop breaks and the second result
            // is returned as is.
            while (needsGatewayRetry(result)) {
                retryCount++
                if (retryCount != 2) {
                    GatewayLoginOperate.refreshGatewayLogin()
                }
                if (retryCount >= 2) break
                result = PropsBackpackSyncRequest(retryConfig, handler, isSilentRetry).execute()
            }
            return@run result
        }

        // A cancellation failure goes on to the same login-and-request path as LoginRetry. Any
        // other failure returns the gateway's error fields.
        if (state is GatewayLoginOperate.ErrorState) {
            val errorResponse = state.errorResponse
            // 非取消导致的失败直接返回；取消时补登录后照常请求。
            if (!requestOnGatewayFailure && !errorResponse.isCancellationException()) {
                return@run ApiResponse<GetKnapsackReplyDataModel>(errorResponse.code, errorResponse.message, null).also {
                    it.apiError = errorResponse.apiError
                }
            }
            if (AccountManager.getGatewayLoginModel() == null) {
                val loginOperate = GatewayLoginOperate.refreshGatewayLogin()
                if (!loginOperate.isSuccess()) {
                    return@run ApiResponse<GetKnapsackReplyDataModel>(loginOperate.code, loginOperate.message, null).also {
                        it.apiError = loginOperate.apiError
                    }
                }
            }
            val handler = DelegatingErrorListener(null)
            var result = PropsBackpackSyncRequest(retryConfig, handler, isSilentRetry).execute()
            // 最多请求两次；第一次需要重试时先刷新网关再请求第二次。
            var retryCount = 0
            while (needsGatewayRetry(result)) {
                retryCount++
                if (retryCount != 2) {
                    GatewayLoginOperate.refreshGatewayLogin()
                }
                if (retryCount >= 2) break
                result = PropsBackpackSyncRequest(retryConfig, handler, isSilentRetry).execute()
            }
            return@run result
        }

        // Because requestOnGatewayFailure is false, this block is skipped, so a null state or any
        // unmatched state ends in ApiResponse.timeout().
        if (requestOnGatewayFailure) {
            if (AccountManager.getGatewayLoginModel() == null) {
                val loginOperate = GatewayLoginOperate.refreshGatewayLogin()
                if (!loginOperate.isSuccess()) {
                    return@run ApiResponse<GetKnapsackReplyDataModel>(loginOperate.code, loginOperate.message, null).also {
                        it.apiError = loginOperate.apiError
                    }
                }
            }
            val handler = DelegatingErrorListener(null)
            var result = PropsBackpackSyncRequest(retryConfig, handler, isSilentRetry).execute()
            // 最多请求两次；第一次需要重试时先刷新网关再请求第二次。
            var retryCount = 0
            while (needsGatewayRetry(result)) {
                retryCount++
                if (retryCount != 2) {
                    GatewayLoginOperate.refreshGatewayLogin()
                }
                if (retryCount >= 2) break
                result = PropsBackpackSyncRequest(retryConfig, handler, isSilentRetry).execute()
            }
            return@run result
        }

        ApiResponse.timeout()
    }

    // 为每条道具记录补服务器时间与当前开机时长
    respData.data?.let { resp ->
        resp.data?.forEach { item ->
            item.serverTime = resp.additionalData
            // elapsedRealtime is read separately for each item, as time since boot including deep
            // sleep. serverTime takes the reply's additionalData.
            item.elapsedRealtime = SystemClock.elapsedRealtime()
        }
    }

    // Collectors receive only the data field of the normalized response, not its code, message or
    // apiError.
    emit(respData.data)
}
