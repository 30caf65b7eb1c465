/*
 * Loads one page of top club rooms and emits it as a single list, choosing by the gateway login
 * state whether to request at all. It waits up to ten seconds for a settled state and maps each
 * state to an ApiResponse. Only the ready state and failures caused by cancellation actually
 * request data, first fetching the gateway when no token is held. The request goes through
 * retryGatewaySwitchWithJob, which bounds the retries, and whatever the path, exactly one list is
 * emitted.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.network.needsGatewayRetry
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.gatewayCompleteState
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.FlowCollector
import kotlin.time.Duration.Companion.milliseconds

suspend fun FlowCollector<List<RoomInfoModel>>.topClubRoomListFlow(pageIndex:Int){

    // One options instance is passed to every request attempt made for this page.
    val syncOptions = FetchPolicy.RetryCountPolicy()

    // 先等待当前网关的状态决策（最多 10 秒）
    val state = withTimeoutOrNull(10000.milliseconds) { gatewayCompleteState() }

    // Authenticated and cancelled states make no room request; they yield a plain success
    // response.
    val response: ApiResponse<List<RoomInfoModel>> = when (state) {
        // 状态 A：当前已经成功
        is GatewayLoginOperate.LoadingState -> ApiResponse.success()

        // 状态 B：当前明确是取消
        GatewayLoginOperate.IdleState -> ApiResponse.success()
        is GatewayLoginOperate.ErrorState ->{
            // A null flag counts as not cancelled, so the failure is passed on with its code,
            // message and apiError.
            if(state.errorResponse.isCancellationException != true){
                ApiResponse<List<RoomInfoModel>>(state.errorResponse.code, state.errorResponse.message, null).apply {
                    apiError = state.errorResponse.apiError
                }
            }else{
                // 状态 C：因取消而失败，没有 Token 时先同步获取网关，再按网关重试请求
                if (AccountManager.getGatewayLoginModel() == null) {
                    // If fetching the gateway fails, its error is returned and no room request is
                    // made.
                    val loginResponse = GatewayLoginOperate.refreshGatewayLogin()
                    if (!loginResponse.isSuccess) {
                        ApiResponse<List<RoomInfoModel>>(loginResponse.code, loginResponse.message, null).apply {
                            apiError = loginResponse.apiError
                        }
                    } else {
                        retryGatewaySwitchWithJob(syncOptions, pageIndex)
                    }
                } else {
                    retryGatewaySwitchWithJob(syncOptions, pageIndex)
                }

            }
        }
        // 状态 D：网关可用，没有 Token 时先同步获取网关，再按网关重试请求
        is GatewayLoginOperate.SuccessState -> {
            if (AccountManager.getGatewayLoginModel() == null) {
                val loginResponse = GatewayLoginOperate.refreshGatewayLogin()
                if (!loginResponse.isSuccess) {
                    ApiResponse<List<RoomInfoModel>>(loginResponse.code, loginResponse.message, null).apply {
                        apiError = loginResponse.apiError
                    }
                } else {
                    retryGatewaySwitchWithJob(syncOptions, pageIndex)
                }
            } else {
                retryGatewaySwitchWithJob(syncOptions, pageIndex)
            }
        }
        // 状态 E：等待网关状态超时
        null -> ApiResponse.timeout()

    }

    // Null data becomes an empty list, so collectors always receive a list, never null.
    emit(response.data?.toMutableList() ?: mutableListOf())
}

/**
 * 按网关请求数据，最多请求 2 次；需要重试时先重新获取网关
 */
private suspend fun retryGatewaySwitchWithJob(syncOptions: FetchPolicy.RetryCountPolicy, pageIndex: Int): ApiResponse<List<RoomInfoModel>> {
    // The same parser instance is reused for every attempt.
    val errorParser = DelegatingErrorListener(null)

    var globalResult = fetchTopClubRoomList(
        syncOptions,
        errorParser,
        true,
        pageIndex
    )

    // Example: the first result needs a retry, switchCount becomes 1, the gateway is refetched and
    // the request is repeated; if that also needs a retry, switchCount becomes 2, no refetch
    // happens and the loop breaks, so there are at most two requests and one refetch.
    var switchCount = 0
    while (needsGatewayRetry(globalResult)) {
        if (++switchCount != 2) {
            GatewayLoginOperate.fetchGateWay()
        }

        if (switchCount >= 2) break // 达到上限直接出去

        globalResult = fetchTopClubRoomList(
            syncOptions,
            errorParser,
            true,
            pageIndex
        )
    }
    // Returns the last attempt's result even if it still asks for a retry.
    return globalResult
}
