/*
 * Fetches the general param config once the gateway login flow settles, waiting up to 10 seconds
 * and mapping the gateway state to a response. A success state, or an error caused by
 * cancellation, goes to loginThenRetry, which logs in only when no gateway login model is held and
 * then calls retry. Other gateway errors are copied into a new response. Every fetch logs its
 * start and its final result through ConfigKeyRegistry.
 */
package com.norrira.ludochat.utils.paramconfig.imp

import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.ParamConfig
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.gatewayCompleteState
import com.norrira.ludochat.network.isClientError
import com.norrira.ludochat.ext_fun.syncPremiseGateway
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import app.util.log.ConfigKeyRegistry
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.withTimeoutOrNull

/**
 * 默认实现：通过网关登录情况拉取 [ParamConfig]。
 *
 * 1. 等待网关完成，最多 10 秒
 * 2. 网关成功/取消 → 未登录时先 ensureLoggedIn，再走一轮重试
 * 3. 网关失败 → 直接透传
 * 4. 网关加载中/初始 → pending；超时 → unavailable
 */
object ChatModuleConfigRuntimeStoreFetcher : ParamConfigFetcher {

    override suspend fun fetch(): ApiResponse<ParamConfig> {
        ConfigKeyRegistry.logFetchStart()
        val policy = FetchPolicy.RetryCountPolicy()
        // withTimeoutOrNull returns null instead of throwing when the wait runs out, so the result
        // is still logged and returned.
        val gatewayState = withTimeoutOrNull(10000L.milliseconds) {
            gatewayCompleteState()
        }
        val result = when (gatewayState) {
            is GatewayLoginOperate.LoadingState -> ApiResponse.empty()

            GatewayLoginOperate.IdleState -> ApiResponse.empty()

            is GatewayLoginOperate.SuccessState ->
                loginThenRetry(policy)

            is GatewayLoginOperate.ErrorState ->
                if (gatewayState.errorResponse.isCancellationException) {
                    // A cancelled gateway attempt is handled the same way as success, so the
                    // config request is still tried.
                    loginThenRetry(policy)
                } else {
                    copyError(gatewayState.errorResponse)
                }

            null -> ApiResponse.unknown()
        }
        ConfigKeyRegistry.logFetchResult(result)
        return result
    }

    private suspend fun loginThenRetry(policy: FetchPolicy): ApiResponse<ParamConfig> {
        if (AccountManager.getGatewayLoginModel() == null) {
            val loginResponse = GatewayLoginOperate.refreshGatewayLogin()
            // A failed login ends the fetch, keeping the login's code, message and apiError.
            if (!loginResponse.isSuccess) return copyError(loginResponse)
        }
        return retry(policy)
    }

    /** 请求最多 2 次；客户端错误时先重新登录再请求。 */
    private suspend fun retry(policy: FetchPolicy): ApiResponse<ParamConfig> {
        val errorListener = DelegatingErrorListener(null)
        var response = syncPremiseGateway(policy, errorListener, true) { RoomGatewayProtoRepository.getGeneralParamConfig() }
        var retryCount = 0
        // If the first request gets a client error, the count becomes 1, login is refreshed and a
        // second request is sent. If that one also fails, the count reaches 2 and the loop stops
        // without another login, returning the second error.
        while (response.isClientError()) {
            retryCount++
            if (retryCount != 2) {
                GatewayLoginOperate.refreshGatewayLogin()
            }
            if (retryCount < 2) {
                response = syncPremiseGateway(policy, errorListener, true) { RoomGatewayProtoRepository.getGeneralParamConfig() }
            } else {
                break
            }
        }
        return response
    }

    /** 把错误响应的 code、message 和 apiError 复制成新对象。 */
    private fun copyError(source: ApiResponse<*>): ApiResponse<ParamConfig> =
        ApiResponse<ParamConfig>(source.code, source.message, null)
            .also { it.apiError = source.apiError }
}
