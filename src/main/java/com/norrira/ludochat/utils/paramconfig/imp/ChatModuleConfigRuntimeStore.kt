/*
 * Waits up to ten seconds for the gateway's completion state, then turns that state into a
 * parameter-config response, with ParamConfigReporter reporting before and after. A success state,
 * a cancelled error state, or a timeout when forceSync is set all take the same path. That path
 * refreshes the login if there is no current account, makes one fetch, and retries a retryable
 * failure once after another login refresh. Loading and idle states give a loading response, and
 * other error states pass their code, message and apiError through. A timeout otherwise gives an
 * unknown error.
 */
package com.norrira.ludochat.utils.paramconfig.imp

import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.network.needsGatewayRetry
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.ParamConfig
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.gatewayCompleteState
import kotlinx.coroutines.withTimeoutOrNull
import openLanguageDialog.ParamConfigReporter
import kotlin.time.Duration.Companion.milliseconds

/**
 * 聊天模块参数配置的拉取实现，等待网关就绪后从服务端获取参数。
 *
 * Fetches the chat module's parameter configuration from the server once the gateway is ready.
 */
object ChatModuleConfigRuntimeStore: ParamConfigFetcher {
    /**
     * Every outcome is assigned to result before returning, because the early exits use return@let
     * and leave only the let block. This means reportResult also sees a failed login refresh.
     */
    override suspend fun fetch(): ApiResponse<ParamConfig> {

        //埋点-Web请求开始
        ParamConfigReporter.reportStart()

        // One SyncOptions instance is created per call and passed to the first fetch and to any
        // retry alike.
        val syncApplyOptions = FetchPolicy.RetryCountPolicy()
        // 网关失败或超时时是否仍然发起请求 / still send the request when the gateway failed or timed out
        val forceSync = false
        // withTimeoutOrNull yields null when gatewayCompleteState has not returned within 10,000
        // ms, and the null branch below handles that case.
        val result = withTimeoutOrNull(10000L.milliseconds) {
            gatewayCompleteState()
        }.let { gatewayState ->
            when(gatewayState) {
                is GatewayLoginOperate.LoadingState, GatewayLoginOperate.IdleState -> {
                    // The gateway has not finished, so a loading response is returned and no login
                    // refresh or fetch is attempted.
                    ApiResponse.empty()
                }

                is GatewayLoginOperate.SuccessState -> {
                    // sync / 同步
                    if (AccountManager.getGatewayLoginModel() == null) {
                        // With no current account the login is refreshed first. A failed refresh
                        // becomes a ParamConfig response carrying its code, message and apiError,
                        // with null data, and no fetch is made.
                        val resRefresh = GatewayLoginOperate.refreshGatewayLogin()
                        if (!resRefresh.isSuccess()) {
                            return@let ApiResponse<ParamConfig>(resRefresh.code, resRefresh.message, null).apply {
                                apiError = resRefresh.apiError
                            }
                        }
                    }
                    // The handler is captured by fetchTask, so the first request and its retry
                    // share the same DelegatingErrorListener.
                    val gatewayTaskRequest = DelegatingErrorListener(null)
                    val fetchTask: suspend () -> ApiResponse<ParamConfig> = {
                        syncPremiseGateway(syncApplyOptions, gatewayTaskRequest, true)
                    }
                    val maxRetry = 2

                    val result = fetchTask()

                    // 可重试的失败在刷新登录后再次请求 / retryable failures are requested again after refreshing the login
                    var observeRetry = 0
                    var runResult = result
                    // Trace with maxRetry = 2. A retryable first result sets observeRetry to 1,
                    // refreshes the login and fetches again. A second retryable result sets it to
                    // 2, skips the refresh and breaks. At most two fetches and one extra refresh
                    // happen.
                    while (true) {
                        if (!needsGatewayRetry(runResult)) break
                        val connectManager =
                            ++observeRetry != maxRetry
                        if (connectManager) {
                            GatewayLoginOperate.refreshGatewayLogin()
                        }
                        // Breaking here leaves the last retryable response in runResult, which is
                        // returned unchanged rather than fetched a third time.
                        if (observeRetry >= maxRetry) break
                        val boolSync = fetchTask()
                        runResult = boolSync
                    }
                    runResult
                }

                is GatewayLoginOperate.ErrorState -> {
                    val errorResponse = gatewayState.errorResponse
                    // forceSync is false, so only a cancellation error re-enters the fetch path.
                    // Any other gateway error is passed straight through below.
                    if (forceSync || errorResponse.isCancellationException()) {
                        // sync / 已取消
                        if (AccountManager.getGatewayLoginModel() == null) {
                            val resRefresh = GatewayLoginOperate.refreshGatewayLogin()
                            if (!resRefresh.isSuccess()) {
                                return@let ApiResponse<ParamConfig>(resRefresh.code, resRefresh.message, null).apply {
                                    apiError = resRefresh.apiError
                                }
                            }
                        }

                        val gatewayTaskRequest = DelegatingErrorListener(null)
                        val fetchTask: suspend () -> ApiResponse<ParamConfig> = {
                            syncPremiseGateway(syncApplyOptions, gatewayTaskRequest, true)
                        }
                        val maxRetry = 2

                        val result = fetchTask()

                        // Same bounded scheme as the success branch: at most two fetches, with one
                        // login refresh between them.
                        var observeRetry = 0
                        var runResult = result
                        while (true) {
                            if (!needsGatewayRetry(runResult)) break
                            val connectManager =
                                ++observeRetry != maxRetry
                            if (connectManager) {
                                GatewayLoginOperate.refreshGatewayLogin()
                            }
                            if (observeRetry >= maxRetry) break
                            val boolSync = fetchTask()
                            runResult = boolSync
                        }
                        runResult
                    }
                    else {
                        // Builds a response with no data that carries over the gateway error's
                        // code, message and apiError.
                        with(errorResponse) {
                            ApiResponse<ParamConfig>(code, message, null).also {
                                it.apiError = apiError
                            }
                        }
                    }
                }

                null -> {
                    // Reached when the ten-second wait ran out. With forceSync false this always
                    // ends in unknownError without any refresh or fetch.
                    if (forceSync) {
                        if (AccountManager.getGatewayLoginModel() == null) {
                            val resRefresh = GatewayLoginOperate.refreshGatewayLogin()
                            if (!resRefresh.isSuccess()) {
                                return@let ApiResponse<ParamConfig>(resRefresh.code, resRefresh.message, null).apply {
                                    apiError = resRefresh.apiError
                                }
                            }
                        }

                        val gatewayTaskRequest = DelegatingErrorListener(null)
                        val fetchTask: suspend () -> ApiResponse<ParamConfig> = {
                            syncPremiseGateway(syncApplyOptions, gatewayTaskRequest, true)
                        }
                        val maxRetry = 2

                        val result = fetchTask()

                        var observeRetry = 0
                        var runResult = result
                        while (true) {
                            if (!needsGatewayRetry(runResult)) break
                            val connectManager =
                                ++observeRetry != maxRetry
                            if (connectManager) {
                                GatewayLoginOperate.refreshGatewayLogin()
                            }
                            if (observeRetry >= maxRetry) break
                            val boolSync = fetchTask()
                            runResult = boolSync
                        }
                        runResult
                    } else {
                        ApiResponse.unknown()
                    }
                }
            }
        }

        //埋点-Web请求结果
        ParamConfigReporter.reportResult(result)

        // The returned response is the same object already passed to reportResult.
        return result
    }
}
