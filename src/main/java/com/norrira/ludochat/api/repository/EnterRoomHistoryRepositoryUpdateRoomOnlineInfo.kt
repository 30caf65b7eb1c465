/*
 * Emits one list of recently-online info for the given rooms. It waits up to ten seconds for the
 * gateway login to reach a settled state, then picks a response from that state. On success, or on
 * an error caused by cancellation, it makes sure a login model exists and then runs the sync
 * request through awaitWithRetry. Other states become an empty, error or unknown response before
 * the result is emitted.
 */
package com.norrira.ludochat.api.repository

import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RecentlyOnlineInfoModel
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.isClientError
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.milliseconds
import com.norrira.ludochat.network.gatewayCompleteState

internal suspend fun FlowCollector<List<RecentlyOnlineInfoModel>>.emitRoomOnlineInfo(
    recentlyRoomInfoList: List<RoomInfoModel>?,
    pageIndex: Int,
    pageSize: Int,
) {
    // A null or empty room list emits an empty list at once, with no wait for the gateway and no
    // network call.
    if (recentlyRoomInfoList.isNullOrEmpty()) {
        emit(arrayListOf())
        return
    }
    // One fetch policy is made here and passed to every attempt, so all retries share it.
    val onlineHttpFetcher = FetchPolicy.RetryCountPolicy()
    // A null result means the gateway did not settle within ten seconds; the null branch below
    // handles it.
    val gatewayState = withTimeoutOrNull(10_000L.milliseconds) {
        gatewayCompleteState()
    }
    val response = when (gatewayState) {
        is GatewayLoginOperate.IdleState, GatewayLoginOperate.LoadingState -> {
            ApiResponse.empty()
        }

        is GatewayLoginOperate.SuccessState -> run {
            // A settled gateway can still lack a stored login model, so login is refreshed first.
            // If that fails, its code, message and apiError are returned and the sync is skipped.
            if (AccountManager.getGatewayLoginModel() == null) {
                val loginResponse = GatewayLoginOperate.refreshGatewayLogin()
                if (!loginResponse.isSuccess()) {
                    return@run ApiResponse<List<RecentlyOnlineInfoModel>>(
                        loginResponse.code,
                        loginResponse.message,
                        null
                    ).also { it.apiError = loginResponse.apiError }
                }
            }
            val errorListener = DelegatingErrorListener(null)
            awaitWithRetry {
                syncRecentlyOnlineInfo(onlineHttpFetcher, errorListener, true, pageIndex, pageSize, recentlyRoomInfoList)
            }
        }

        is GatewayLoginOperate.ErrorState -> {
            // A cancellation error takes the same path as success. Any other gateway error is
            // passed on as the response.
            if (gatewayState.errorResponse.isCancellationException()) {
                run {
                    if (AccountManager.getGatewayLoginModel() == null) {
                        val loginResponse = GatewayLoginOperate.refreshGatewayLogin()
                        if (!loginResponse.isSuccess()) {
                            return@run ApiResponse<List<RecentlyOnlineInfoModel>>(
                                loginResponse.code,
                                loginResponse.message,
                                null
                            ).also { it.apiError = loginResponse.apiError }
                        }
                    }
                    val errorListener = DelegatingErrorListener(null)
                    awaitWithRetry {
                        syncRecentlyOnlineInfo(onlineHttpFetcher, errorListener, true, pageIndex, pageSize, recentlyRoomInfoList)
                    }
                }
            } else {
                ApiResponse<List<RecentlyOnlineInfoModel>>(
                    gatewayState.errorResponse.code,
                    gatewayState.errorResponse.message,
                    null
                ).also { it.apiError = gatewayState.errorResponse.apiError }
            }
        }

        null -> ApiResponse.unknown()
    }
    // Only the value from getOrThrow is emitted, so the collector receives a list rather than the
    // response object.
    emit(response.getOrThrow())
}

// Runs the request up to twice, logging in to the gateway again between attempts on a client error.
private suspend inline fun awaitWithRetry(
    block: () -> ApiResponse<List<RecentlyOnlineInfoModel>>
): ApiResponse<List<RecentlyOnlineInfoModel>> {
    var retryCount = 0
    var response = block()
    while (response.isClientError()) {
        retryCount++
        if (retryCount != 2) {
            GatewayLoginOperate.refreshGatewayLogin()
        }
        if (retryCount >= 2) break
        response = block()
    }
    return response
}
