/*
 * Loads one page of the hot room list, but only once gateway login has settled. It first waits up
 * to 10 seconds for the login state, then branches on it: it returns early, refreshes a missing
 * login, or passes on an error. Errors are passed on through copyError. Every fetch goes through
 * retryFetch, which re-runs the request after a client error and refreshes the gateway login in
 * between.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.gatewayCompleteState
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.isClientError
import com.norrira.ludochat.utils.InsuredRoomListRequestWrapper
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.withTimeoutOrNull

/**
 * 重试请求包装器，会在请求失败时，进行重试;HotRoomList接口使用
 */
class HotRetryRequestWrapper1(
    private val pageIndex: Int,
    private val pageCount: Int
): InsuredRoomListRequestWrapper() {


    @Override
    override suspend fun firstRequestBody(pullToRefresh: Boolean): ApiResponse<List<RoomInfoModel>> {

        //定义接口API错误监听
        val errorListener = apiErrorListener()
        val fetchPolicy = FetchPolicy.RetryCountPolicy()

        // Null here means gatewayCompleteState did not finish within 10000 ms; the null branch
        // below handles that timeout.
        val completeState = withTimeoutOrNull(10000.milliseconds) {
            gatewayCompleteState()
        }

        when (completeState) {
            // Idle or still loading both yield an empty response without any request.
            GatewayLoginOperate.IdleState,
            is GatewayLoginOperate.LoadingState -> return ApiResponse.empty()

            is GatewayLoginOperate.SuccessState -> {

                // A success state can still leave no stored login model, so the login is refreshed
                // once, and a failed refresh ends the call with its error.
                if (AccountManager.getGatewayLoginModel() == null){
                    val loginResponse = GatewayLoginOperate.refreshGatewayLogin()
                    if (!loginResponse.isSuccess) return copyError(loginResponse)
                }

                return retryFetch(errorListener ,fetchPolicy)
            }

            is GatewayLoginOperate.ErrorState -> {

                val response = completeState.getResponse()

                // Outside pull-to-refresh, only a cancellation error lets the load go on; any
                // other login error is returned as is.
                if (!pullToRefresh && !response.isCancellationException()) {
                    return copyError(response)
                }

                if (AccountManager.getGatewayLoginModel() == null){
                    val loginResponse = GatewayLoginOperate.refreshGatewayLogin()
                    if (!loginResponse.isSuccess) return copyError(loginResponse)
                }
                return retryFetch(errorListener ,fetchPolicy)
            }

            null -> {
                // On timeout, only a pull-to-refresh goes on to fetch; otherwise a timeout
                // response is returned.
                if (pullToRefresh) {

                    if (AccountManager.getGatewayLoginModel() == null){
                        val loginResponse = GatewayLoginOperate.refreshGatewayLogin()
                        if (!loginResponse.isSuccess) return copyError(loginResponse)
                    }

                    return retryFetch(errorListener ,fetchPolicy)
                }
                return ApiResponse.timeout()
            }
        }
    }

    //复制错误码、错误信息和API错误，不带数据
    private fun copyError(response: ApiResponse<*>): ApiResponse<List<RoomInfoModel>> {
        // Data is always null, so the copy never carries the source's payload, whatever its type.
        val copy = ApiResponse<List<RoomInfoModel>>(response.code, response.message, null)
        copy.apiError = response.apiError
        return copy
    }


    private suspend fun retryFetch(
        errorListener: DelegatingErrorListener,
        fetchPolicy: FetchPolicy.RetryCountPolicy
    ): ApiResponse<List<RoomInfoModel>> {

        val listenerWrapper = DelegatingErrorListener(errorListener)
        val retryCount = 2
        var currentCount = 0

        var apiResponse: ApiResponse<List<RoomInfoModel>> = ApiResponse.empty()

        // With retryCount 2, a client error on the first try refreshes login and tries again; a
        // second client error exits the loop and returns that response.
        while (currentCount < retryCount) {

            apiResponse = gatewaySyncRequest(fetchPolicy, listenerWrapper, true, pageIndex, pageCount)

            // Success and non-client failures are returned at once, without a retry.
            if (!apiResponse.isClientError()) return apiResponse

            currentCount++

            //还有重试次数时，先重新登录网关
            if (currentCount != retryCount) {
                // The refresh result is ignored; the next attempt runs either way.
                GatewayLoginOperate.refreshGatewayLogin()
            }
        }

        return apiResponse
    }



}
