/*
 * Fetches one integer from a gateway call and exposes it as a single-value Flow.
 * requestSelectMicSitEffectType first waits up to 10000 ms for a gateway state. Depending on that
 * state, it either returns a gateway error at once or calls requestThroughGateway. That function
 * refreshes login when no user is present and allows one retry. emitSuccessOrError then reduces
 * whatever ApiResponse results to one emitted Int.
 *
 * Exposes mic seat effect calls: cold flows emit whether setting a type succeeded or the selected
 * type fetched with retries, while a plain call pushes the type over the socket.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.gatewayCompleteState
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.proto.RoomCenterIntDefReply
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.milliseconds
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.needsGatewayRetry
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.RoomViewModel2
import com.norrira.ludochat.network.socket.MineLorManager
import kotlinx.coroutines.flow.flow

class RoyalMicSitEffectViewModel: RoomViewModel2() {

    /**
     * The flow is cold, so the gateway wait and the request run again on every collection, and
     * each run emits exactly one value.
     */
    suspend fun requestSelectMicSitEffectType(): Flow<Int> = kotlinx.coroutines.flow.flow {
        val strategy = FetchPolicy.RetryCountPolicy()
        // 网关不可用时是否仍然继续请求
        val forceRequest = false
        val needLogin = true

        // --- 开始网关拦截 ---
        val auth = withTimeoutOrNull(10000.milliseconds) {
            // A null result means no state arrived within 10000 ms and is handled by the null
            // branch below.
            gatewayCompleteState()
        }

        val response: ApiResponse<RoomCenterIntDefReply> = when (auth) {
            is GatewayLoginOperate.LoadingState,
            GatewayLoginOperate.IdleState -> {
                // 这两种状态下不发请求，直接返回网关失败
                ApiResponse.unknown()
            }
            is GatewayLoginOperate.SuccessState -> {
                requestThroughGateway(strategy, needLogin)
            }
            is GatewayLoginOperate.ErrorState -> {
                // A failure caused by cancellation still goes on to a real request. Other errors
                // are copied into a response with their code, message and apiError but no data.
                if (!forceRequest && !auth.errorResponse.isCancellationException()) {
                    // 其他真实错误，映射出去展示
                    val errResponse = auth.errorResponse
                    val errorResult = ApiResponse<RoomCenterIntDefReply>(errResponse.code, errResponse.message, null)
                    errorResult.apiError = errResponse.apiError
                    errorResult
                } else {
                    requestThroughGateway(strategy, needLogin)
                }
            }
            null -> {
                // 等待网关状态超时
                if (forceRequest) {
                    // With forceRequest fixed at false, a timeout always produces gatewayTimeout.
                    requestThroughGateway(strategy, needLogin)
                } else {
                    ApiResponse.timeout()
                }
            }
        }
        // --- 结束网关拦截 ---

        emitSuccessOrError(response)
    }

    private suspend fun requestThroughGateway(
        strategy: FetchPolicy,
        needLogin: Boolean
    ): ApiResponse<RoomCenterIntDefReply> {
        // 当前没有用户信息时，先刷新一次网关登录
        if (AccountManager.getGatewayLoginModel() == null) {
            val refresh = GatewayLoginOperate.refreshGatewayLogin()
            // When the refresh fails, its error is returned and no request is sent.
            if (!refresh.isSuccess) {
                val errorResult = ApiResponse<RoomCenterIntDefReply>(refresh.code, refresh.message, null)
                errorResult.apiError = refresh.apiError
                return errorResult
            }
        }

        val context = DelegatingErrorListener(null)
        // Each attempt reuses the same context and strategy through this lambda.
        val call: suspend () -> ApiResponse<RoomCenterIntDefReply> = {
            syncRequestWithRetry(strategy, context)
        }

        // 最多尝试 2 次，需要重试时在下一次之前刷新网关登录
        var response: ApiResponse<RoomCenterIntDefReply> = ApiResponse.unknown()
        val maxAttempts = 2
        // Trace: attempt 0 is retryable, so login is refreshed; attempt 1's result is then
        // returned even if it is still retryable, with no refresh after the last attempt.
        for (attempt in 0 until maxAttempts) {
            response = call()
            if (!needsGatewayRetry(response)) {
                break
            }
            if (attempt + 1 != maxAttempts) {
                GatewayLoginOperate.refreshGatewayLogin()
            }
        }
        return response
    }

    private suspend fun FlowCollector<Int>.emitSuccessOrError(response: ApiResponse<RoomCenterIntDefReply>) {

        // 只有成功且带有数据时才取出类型值，否则通知 0
        val data = if (response.isSuccess) response.data?.data ?: 0 else 0

        emit(data)
    }

    /**
     * This wait is bounded only by the caller's 10000 ms timeout.
     */
    private suspend fun gatewayCompleteState(): GatewayLoginOperate.GatewayState? =
        com.norrira.ludochat.network.gatewayCompleteState()

    fun requestSetMicSitEffect(micSitEffectType: Int): Flow<Boolean> {
        return flow {
            emit(RoomGatewayProtoRepository.setUserMicWaveEffect(micSitEffectType).isSuccess)
        }
    }

    fun sendMicSitEffect(sitEffectType: Int) {
        // Drops the send silently unless a room is attached and the service reports connected.
        if (roomManager != null && observeSocketConnected()?.value == true) {
            MineLorManager.getInstance().sendMicUpEffects(sitEffectType)
        }
    }
    /**
     * 获取麦位点击效果
     */
    fun selectMicSitEffectTypes(): Flow<Int> {
        return flow {
            val response = syncRequestWithRetry()
            // Emits 0 when the reply carries no data.
            emit(response.data?.data ?: 0)
        }
    }
}
