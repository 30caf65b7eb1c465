/*
 * Runs one follow or unfollow request for a room and emits its single result to a flow collector.
 * invoke calls resolve, which waits up to ten seconds for the gateway state. A success, or an
 * error that is only a cancellation, leads to syncAfterLogin, which logs in first when no account
 * is present and then hands off to retrySync. retrySync sends the request through syncRequest and,
 * on a retryable result, logs in again and sends once more.
 */
package com.norrira.ludochat.ui.frag

import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.network.needsGatewayRetry
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.toInt
import debug.DebugFlags
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.FetchPolicy
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.FlowCollector
import com.norrira.ludochat.network.gatewayCompleteState

/**
 * 房间关注/取关流程：等待网关状态 → 无账号时先登录 → 发请求；可重试的失败重新登录后再试。
 */
internal class RoomProfileFollowRoomFlow(
    /** true 表示关注房间，false 表示取消关注。 */
    private val follow: Boolean,
    /** 目标房间 ID。 */
    private val roomId: Long
) {
    private val followFlag: Int = if (follow) false.toInt() else true.toInt()
    private val config = FetchPolicy.RetryCountPolicy()

    /** 按流程执行房间关注或取关，并把最终结果发射给 collector。 */
    suspend operator fun invoke(collector: FlowCollector<ApiResponse<Int>>) {
        val followReq = resolve()
        collector.emit(followReq)
    }

    /**
     * 最多等待网关状态 10 秒：超时返回 timeout 响应，空闲或加载中返回 loading。
     */
    private suspend fun resolve(): ApiResponse<Int> {
        // withTimeoutOrNull yields null once 10000 ms pass without a state, and the when below
        // maps that null to a timeout response.
        val st = withTimeoutOrNull(10000L.toDuration(DurationUnit.MILLISECONDS)) {
            gatewayCompleteState()
        }
        return when (st) {
            is GatewayLoginOperate.IdleState, GatewayLoginOperate.LoadingState -> ApiResponse.empty()
            is GatewayLoginOperate.ErrorState -> {
                val err = st.errorResponse
                // A cancelled gateway error is not reported; the flow goes on exactly as if the
                // gateway had succeeded.
                if (!err.isCancellationException()) {
                    // Copies code, message and apiError into an Int response that carries no data.
                    ApiResponse<Int>(err.code, err.message, null).also { it.apiError = err.apiError }
                } else {
                    syncAfterLogin()
                }
            }
            is GatewayLoginOperate.SuccessState -> syncAfterLogin()
            null -> ApiResponse.timeout()
        }
    }

    /**
     * 没有当前账号时先登录，登录失败直接返回错误，否则发关注请求。
     */
    private suspend fun syncAfterLogin(): ApiResponse<Int> {
        if (AccountManager.getGatewayLoginModel() == null) {
            val loginResult = GatewayLoginOperate.refreshGatewayLogin()
            if (!loginResult.isSuccess) {
                return ApiResponse<Int>(loginResult.code, loginResult.message, null).also {
                    it.apiError = loginResult.apiError
                }
            }
        }
        return retrySync()
    }

    /** 可重试的失败先重新登录再请求一次，最多请求两次。 */
    private suspend fun retrySync(): ApiResponse<Int> {
        val maxAttempts = 2
        var attempt = 0
        val errorHandler = DelegatingErrorListener(null)
        // One errorHandler and the same config are shared by both requests.
        var followReq = syncRequest(errorHandler)
        // Trace for two retryable results: attempt becomes 1, login runs, the second request is
        // sent; attempt becomes 2, login is skipped, the loop breaks and the second result is
        // returned.
        while (needsGatewayRetry(followReq)) {
            attempt++
            if (attempt != maxAttempts) {
                GatewayLoginOperate.refreshGatewayLogin()
            }
            if (attempt >= maxAttempts) break
            followReq = syncRequest(errorHandler)
        }
        return followReq
    }

    /**
     * roomId and followFlag are fixed at construction, so every attempt sends the same request.
     */
    private suspend fun syncRequest(errorHandler: DelegatingErrorListener) = followRoomWithFetchPolicy(roomId, followFlag, config, errorHandler, false)
}
