/*
 * Fetches the room theme used for a shop, waits for the gateway login state, and turns that state
 * into exactly one ApiResponse emitted to the flow collector. A non-loaded account triggers a
 * gateway load first. The request then runs up to twice, with a gateway reload between attempts.
 * Loading, idle, error and timeout states each map to their own response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.syncPremiseGateway
import com.norrira.ludochat.network.needsGatewayRetry
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.gatewayCompleteState
import com.norrira.proto.UsedRoomThemeByShopIdReply
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.milliseconds

/**
 * [ShopViewModel.setCardThemeId] 的 flow 块逻辑。
 */
internal class ShopViewModelSetCardThemeIdBlock(
    private val shopId: Int,
) {
    /**
     * Every branch emits exactly one value and then returns, so a caller collecting this flow gets
     * a single result per call.
     */
    suspend fun emitCardThemeId(collector: FlowCollector<ApiResponse<UsedRoomThemeByShopIdReply>>) {
        val retryConfig = FetchPolicy.RetryCountPolicy()
        // If the gateway state is not ready within 10,000 ms, withTimeoutOrNull yields null, which
        // the null branch below turns into an empty response.
        val gatewayState = withTimeoutOrNull(10_000L.milliseconds) {
            gatewayCompleteState()
        }
        when (gatewayState) {
            is GatewayLoginOperate.LoadingState,
            GatewayLoginOperate.IdleState -> {
                // While the gateway is still loading or idle, no request is sent; the collector
                // only sees a loading response.
                collector.emit(ApiResponse.empty())
                return
            }
            is GatewayLoginOperate.SuccessState -> {
                // With no current account, the gateway is loaded before requesting. A failed load
                // is re-emitted as a typed response with null data, and the request is skipped.
                if (AccountManager.getGatewayLoginModel() == null) {
                    val gatewayResponse = GatewayLoginOperate.refreshGatewayLogin()
                    if (!gatewayResponse.isSuccess) {
                        collector.emit(
                            ApiResponse<UsedRoomThemeByShopIdReply>(
                                gatewayResponse.code,
                                gatewayResponse.message,
                                null,
                            ).apply {
                                // Copying apiError keeps the original gateway error visible to the
                                // collector along with its code and message.
                                apiError = gatewayResponse.apiError
                            },
                        )
                        return
                    }
                }
                val errorHandler = DelegatingErrorListener(null)
                // The request is wrapped in a lambda so each loop pass sends a fresh call through
                // the same handler and retryConfig.
                val syncRequest: suspend () -> ApiResponse<UsedRoomThemeByShopIdReply> = {
                    syncPremiseGateway(retryConfig, errorHandler, true) {
                        RoomGatewayProtoRepository.setCardThemeId(shopId)
                    }
                }
                // The loop body always runs at least once, so this loading value is always
                // replaced before it is emitted.
                var response: ApiResponse<UsedRoomThemeByShopIdReply> = ApiResponse.empty()
                val maxAttempts = 2
                var attempt = 0
                // 最多请求两次；网关失效时重新加载网关后重试
                while (attempt < maxAttempts) {
                    response = syncRequest()
                    if (!needsGatewayRetry(response)) {
                        break
                    }
                    // Trace: the first reply needs a reload, so attempt becomes 1 and the gateway
                    // reloads before a second request. If that reply also needs a reload, attempt
                    // becomes 2 and the loop ends with that failed reply.
                    if (++attempt != maxAttempts) {
                        GatewayLoginOperate.refreshGatewayLogin()
                    }
                }
                // The last reply is emitted as is, even when it still asks for a gateway reload.
                collector.emit(response)
            }
            is GatewayLoginOperate.ErrorState -> {
                val errorState = gatewayState
                // A cancellation-type gateway error takes the same path as a successful gateway:
                // the account check, then the two-attempt request.
                if (errorState.errorResponse.isCancellationException()) {
                    if (AccountManager.getGatewayLoginModel() == null) {
                        val gatewayResponse = GatewayLoginOperate.refreshGatewayLogin()
                        if (!gatewayResponse.isSuccess) {
                            collector.emit(
                                ApiResponse<UsedRoomThemeByShopIdReply>(
                                    gatewayResponse.code,
                                    gatewayResponse.message,
                                    null,
                                ).apply {
                                    apiError = gatewayResponse.apiError
                                },
                            )
                            return
                        }
                    }
                    val errorHandler = DelegatingErrorListener(null)
                    val syncRequest: suspend () -> ApiResponse<UsedRoomThemeByShopIdReply> = {
                        syncPremiseGateway(retryConfig, errorHandler, true) {
                            RoomGatewayProtoRepository.setCardThemeId(shopId)
                        }
                    }
                    var response: ApiResponse<UsedRoomThemeByShopIdReply> = ApiResponse.empty()
                    val maxAttempts = 2
                    var attempt = 0
                    // 最多请求两次；网关失效时重新加载网关后重试
                    while (attempt < maxAttempts) {
                        response = syncRequest()
                        if (!needsGatewayRetry(response)) {
                            break
                        }
                        if (++attempt != maxAttempts) {
                            GatewayLoginOperate.refreshGatewayLogin()
                        }
                    }
                    collector.emit(response)
                } else {
                    // Any other gateway error is passed on as this response type, keeping its
                    // code, message and apiError with null data.
                    collector.emit(
                        ApiResponse<UsedRoomThemeByShopIdReply>(
                            errorState.errorResponse.code,
                            errorState.errorResponse.message,
                            null,
                        ).apply {
                            apiError = errorState.errorResponse.apiError
                        },
                    )
                }
            }
            null -> {
                // Reached only when the 10-second wait timed out.
                collector.emit(ApiResponse.empty())
            }
        }
    }
}
