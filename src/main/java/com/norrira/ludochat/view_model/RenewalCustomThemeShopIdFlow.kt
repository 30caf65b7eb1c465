/*
 * Emits one response for a custom theme renewal by shop ID. It waits up to 10 seconds for the
 * gateway login state and makes sure a gateway login model exists. It then sends the renewal
 * through syncPremiseGateway, wrapped in retryOnClientError. Login failures are retyped to
 * ApiResponse<Int> by copyError.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.syncPremiseGateway

import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.GatewayLoginOperate.ErrorState
import com.norrira.ludochat.network.GatewayLoginOperate.IdleState
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.GatewayLoginOperate.LoadingState
import com.norrira.ludochat.network.GatewayLoginOperate.SuccessState
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.gatewayCompleteState
import com.norrira.ludochat.network.isClientError
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits exactly one value into the collector for each call.
 */
suspend fun renewalCustomThemeShopIdFlow(
    collector: FlowCollector<ApiResponse<Int>>,
    shopId: Int,
) {
    collector.emit(
        renewalCustomThemeShopIdResponse(shopId),

    )
}

/**
 * 等待网关登录状态（10 秒超时）后请求自定义主题续费：需要时先登录网关，
 * 客户端错误时重新登录并重试。
 *
 * @param shopId 商品 ID
 */
private suspend fun renewalCustomThemeShopIdResponse(shopId: Int): ApiResponse<Int> {
    // Both attempts made inside retryOnClientError share this one policy instance.
    val policy = FetchPolicy.RetryCountPolicy()
    // If no state arrives within 10 seconds, withTimeoutOrNull yields null, and the caller gets
    // ApiResponse.unknown() with no request sent.
    val outer = withTimeoutOrNull(10_000L.toDuration(DurationUnit.MILLISECONDS)) {
        gatewayCompleteState()
    } ?: return ApiResponse.unknown()
    return when (outer) {
        // While login is idle or still loading, an empty response is returned instead of sending
        // the request.
        IdleState, is LoadingState ->
            ApiResponse.empty()

        is SuccessState -> {
            // A missing login model is refreshed first. If that refresh fails, its error is
            // returned and the renewal is never sent.
            if (AccountManager.getGatewayLoginModel() == null) {
                val r = GatewayLoginOperate.refreshGatewayLogin()
                if (!r.isSuccess()) {
                    return copyError(r)
                }
            }
            val errorListener = DelegatingErrorListener(null)
            retryOnClientError {
                syncPremiseGateway(policy, errorListener, true) {
                    RoomGatewayProtoRepository.renewalRoomCustomThemeShopId(shopId)
                }
            }
        }

        is ErrorState -> {
            // Only a cancellation error goes on to login and the request. Any other error is
            // returned as it is.
            if (!outer.errorResponse.isCancellationException()) {
                return copyError(outer.errorResponse)
            }
            if (AccountManager.getGatewayLoginModel() == null) {
                val r = GatewayLoginOperate.refreshGatewayLogin()
                if (!r.isSuccess()) {
                    return copyError(r)
                }
            }
            val errorListener = DelegatingErrorListener(null)
            retryOnClientError {
                syncPremiseGateway(policy, errorListener, true) {
                    RoomGatewayProtoRepository.renewalRoomCustomThemeShopId(shopId)
                }
            }
        }
    }
}

/** 客户端错误时重新登录网关再重试，最多请求 2 次 */
private suspend fun retryOnClientError(
    action: suspend () -> ApiResponse<Int>,
): ApiResponse<Int> {
    var response = action()
    var attempts = 0
    // Trace: a client error sets attempts to 1, refreshes login and runs the action again. A
    // second client error sets attempts to 2, skips the refresh and breaks, so that second
    // response is returned.
    while (response.isClientError()) {
        attempts++
        if (attempts != 2) {
            GatewayLoginOperate.refreshGatewayLogin()
        }
        if (attempts >= 2) break
        response = action()
    }
    return response
}

/**
 * Retypes any response to Int with data set to null, keeping code, message and apiError.
 */
private fun copyError(r: ApiResponse<*>): ApiResponse<Int> =
    ApiResponse<Int>(code = r.code, message = r.message, data = null).apply {
        apiError = r.apiError
    }
