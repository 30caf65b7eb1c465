/*
 * Builds a cold flow that, on collection, waits for the gateway login state and uses it to decide
 * whether to request the banner list, then emits exactly one list. A connected state, or a failure
 * caused by cancellation, leads to loginAndRequest, which logs in first when there is no account
 * and then runs the request with one relogin retry. Other states map straight to error responses,
 * and any response without data is emitted as an empty list.
 */
package com.norrira.ludochat.view_model

import com.raldelor.logtools.LogTools
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.BannerInfoModel
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.requestPremiseGateway
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withTimeoutOrNull
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.needsGatewayRetry
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.gatewayCompleteState

class HotBannerViewModel {

    //请求/更新  广告顶部的活动
    fun fetchOrUpdateBannerInfoFlow(): Flow<List<BannerInfoModel>> = flow {
        LogTools.logDebug("HotBannerViewModel") { "banner活动列表 请求接口" }

        val policy = FetchPolicy.RetryCountPolicy()
        // Whether to go on with the request when the gateway state is a failure or timed out
        val retryOnGatewayFailure = false
        val reportError = true

        // Wait up to 10 s for the gateway login to settle; null on timeout
        val state = withTimeoutOrNull(10000L.toDuration(DurationUnit.MILLISECONDS)) {
            gatewayCompleteState()
        }

        suspend fun loginAndRequest(): ApiResponse<List<BannerInfoModel>> {
            if (AccountManager.getGatewayLoginModel() == null) {
                val loginResponse = GatewayLoginOperate.refreshGatewayLogin()
                if (!loginResponse.isSuccess()) {
                    // Copies the code, message and apiError of the failed login into a response of
                    // the banner type, so callers see why login failed.
                    val failed = ApiResponse<List<BannerInfoModel>>(loginResponse.code, loginResponse.message, null)
                    failed.apiError = loginResponse.apiError
                    return failed
                }
            }
            val holder = DelegatingErrorListener(null)
            // Kept as a lambda so the retry loop can run the same request, with the same holder
            // and policy, again.
            val request: suspend () -> ApiResponse<List<BannerInfoModel>> = {
                requestPremiseGateway(policy, holder, reportError) {
                    fetchOrUpdateBannerInfoApi()
                }
            }
            var result: ApiResponse<List<BannerInfoModel>> = ApiResponse.unknown()
            val maxAttempts = 2
            var attempt = 0
            // Retry once after logging in again when the response asks for a new login
            while (attempt < maxAttempts) {
                result = request()
                if (!needsGatewayRetry(result)) {
                    break
                }
                attempt++
                if (attempt != maxAttempts) {
                    GatewayLoginOperate.refreshGatewayLogin()
                }
            }
            return result
        }

        val response: ApiResponse<List<BannerInfoModel>> = when (state) {
            is GatewayLoginOperate.IdleState, GatewayLoginOperate.Connecting -> ApiResponse.unknown()
            is GatewayLoginOperate.SuccessState -> loginAndRequest()
            is GatewayLoginOperate.ErrorState -> {
                // With the flag false, only a cancellation failure goes on to loginAndRequest.
                if (!retryOnGatewayFailure && !state.errorResponse.isCancellationException()) {
                    val source = state.errorResponse
                    val failed = ApiResponse<List<BannerInfoModel>>(source.code, source.message, null)
                    failed.apiError = source.apiError
                    failed
                } else {
                    loginAndRequest()
                }
            }
            // Because retryOnGatewayFailure is false, a timeout always gives timeoutError.
            null -> {
                if (retryOnGatewayFailure) {
                    loginAndRequest()
                } else {
                    ApiResponse.timeout()
                }
            }
        }
        // Error responses carry null data, so they reach the collector as an empty list.
        emit(response.data ?: arrayListOf())
    }
}
