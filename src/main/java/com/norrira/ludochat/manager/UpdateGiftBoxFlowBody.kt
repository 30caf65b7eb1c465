/*
 * Fetches the gift box configuration through the gateway and emits one value into the flow
 * collector. It first waits up to ten seconds for the gateway login to settle, then maps that
 * state to an ApiResponse. A loading or idle login gives a pending response, an expired wait gives
 * a timeout response, and a failed login gives that login's own error. A successful or cancelled
 * login leads to a sync call. Before syncing, a missing current user forces a gateway refresh, and
 * a failed refresh becomes the result. Only the reply's nested data is emitted, never the response
 * wrapper.
 */
package com.norrira.ludochat.manager

import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.network.needsGatewayRetry
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.proto.GiftBoxConfResourceReply
import com.norrira.proto.GiftBoxResourceReply
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.milliseconds

internal suspend fun FlowCollector<GiftBoxResourceReply?>.updateGiftBoxFlowBody() {
    // The same options object is shared by every sync attempt on both the success and the
    // cancelled-login paths.
    val gatewaySyncOptions = FetchPolicy.RetryCountPolicy(2)
    // withTimeoutOrNull returns null if gatewayCompleteState does not finish within 10,000 ms, and
    // the null branch below handles that case.
    val completeState = withTimeoutOrNull(timeout = 10_000L.milliseconds) {
        gatewayCompleteState()
    }
    val resultState: ApiResponse<GiftBoxConfResourceReply> = when (completeState) {
        is GatewayLoginOperate.LoadingState, GatewayLoginOperate.IdleState -> ApiResponse.empty()
        is GatewayLoginOperate.SuccessState -> {
            val syncResult = when {
                // With no current user, the gateway is refreshed first. A successful refresh
                // yields null, so the elvis below falls through to the sync. A failed refresh
                // returns its code, message and apiError as the result.
                AccountManager.getGatewayLoginModel() == null -> {
                    val refreshGatewayRes = GatewayLoginOperate.refreshGatewayLogin()
                    if (refreshGatewayRes.isSuccess())
                        null
                    else ApiResponse<GiftBoxConfResourceReply>(refreshGatewayRes.code, refreshGatewayRes.message, null)
                        .apply { apiError = refreshGatewayRes.apiError }
                }

                else -> null
            }
                ?: run {
                    val errorHandler = DelegatingErrorListener(null)
                    var retryTimes = 0
                    // The pending value is only a placeholder, because the do-while always assigns
                    // it at least once.
                    var syncRoomResult: ApiResponse<GiftBoxConfResourceReply> = ApiResponse.empty()
                    // Up to two attempts, refreshing the gateway login between them
                    do {
                        syncRoomResult =
                            syncPremiseGatewayGiftBoxResource(gatewaySyncOptions, errorHandler, false)
                        val shouldRetry = needsGatewayRetry(syncRoomResult)
                        ++retryTimes
                        // Trace: a retryable first failure sets retryTimes to 1, so the login is
                        // refreshed and the loop repeats. After the second attempt retryTimes is
                        // 2, so no refresh runs and the loop exits with that result even if it is
                        // still retryable.
                        if (shouldRetry && retryTimes != 2) {
                            GatewayLoginOperate.refreshGatewayLogin()
                        }
                    } while (shouldRetry && retryTimes < 2)
                    syncRoomResult
                }
            syncResult
        }

        is GatewayLoginOperate.ErrorState -> {
            // A cancelled login is not treated as an error; it takes the same refresh-then-sync
            // path as a successful one.
            if (completeState.errorResponse.isCancellationException()) {
                val syncResult = when {
                    AccountManager.getGatewayLoginModel() == null -> {
                        val refreshGatewayRes = GatewayLoginOperate.refreshGatewayLogin()
                        if (refreshGatewayRes.isSuccess())
                            null
                        else ApiResponse<GiftBoxConfResourceReply>(refreshGatewayRes.code, refreshGatewayRes.message, null)
                            .apply { apiError = refreshGatewayRes.apiError }
                    }

                    else -> null
                }
                    ?: run {
                        val errorHandler = DelegatingErrorListener(null)
                        var retryTimes = 0
                        var syncRoomResult: ApiResponse<GiftBoxConfResourceReply> = ApiResponse.empty()
                        do {
                            syncRoomResult =
                                syncPremiseGatewayGiftBoxResource(gatewaySyncOptions, errorHandler, false)
                            val shouldRetry = needsGatewayRetry(syncRoomResult)
                            ++retryTimes
                            if (shouldRetry && retryTimes != 2) {
                                GatewayLoginOperate.refreshGatewayLogin()
                            }
                        } while (shouldRetry && retryTimes < 2)
                        syncRoomResult
                    }
                syncResult
            } else {
                // Any other login error is copied into a response of the config type, keeping its
                // code, message and apiError.
                val errorResponse = completeState.errorResponse
                ApiResponse<GiftBoxConfResourceReply>(errorResponse.code, errorResponse.message, null)
                    .apply { apiError = errorResponse.apiError }
            }
        }

        null -> ApiResponse.timeout()
    }
    // The error responses built here carry null data, so the collector receives null for them
    // rather than an exception.
    emit(resultState.data?.data)
}
