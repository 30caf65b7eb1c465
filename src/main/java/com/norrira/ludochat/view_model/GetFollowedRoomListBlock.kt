/*
 * Fetches one page of the followed-room list through the gateway. It first waits for the gateway's
 * completion state and turns loading, idle, error or timeout into an early response, though a
 * pull-to-refresh lets errors and timeouts through. It then ensures an account exists and runs the
 * page request in a bounded retry loop.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.network.needsGatewayRetry
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.GatewayLoginOperate.ErrorState
import com.norrira.ludochat.network.GatewayLoginOperate.IdleState
import com.norrira.ludochat.network.GatewayLoginOperate.LoadingState
import com.norrira.ludochat.network.GatewayLoginOperate.SuccessState
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.gatewayCompleteState
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.milliseconds

internal class GetFollowedRoomListBlock(
    private val pullToRefresh: Boolean,
    private val pageIndex: Int,
) {
    suspend operator fun invoke(): ApiResponse<List<RoomInfoModel>> {
        val config = FetchPolicy.RetryCountPolicy()

        // A null result means the gateway state did not settle within 10,000 ms.
        val gwState = withTimeoutOrNull(10000.milliseconds) {
            gatewayCompleteState()
        }
        when (gwState) {
            is LoadingState, IdleState -> return ApiResponse.empty()
            is SuccessState -> {}
            is ErrorState -> {
                // A pull-to-refresh, or an error that is a cancellation, skips this early return
                // and goes on to the request.
                if (!pullToRefresh && !gwState.errorResponse.isCancellationException()) {
                    return ApiResponse<List<RoomInfoModel>>(
                        gwState.errorResponse.code,
                        gwState.errorResponse.message,
                        null,
                    ).apply { apiError = gwState.errorResponse.apiError }
                }
            }
            // Timed out waiting for the gateway; only a pull-to-refresh goes on
            null -> if (!pullToRefresh) return ApiResponse.timeout()
        }
        // With no current account the gateway is fetched first, and a failed fetch's code, message
        // and apiError become the result.
        if (AccountManager.getGatewayLoginModel() == null) {
            val ret = GatewayLoginOperate.refreshGatewayLogin()
            if (!ret.isSuccess) {
                return ApiResponse<List<RoomInfoModel>>(
                    ret.code,
                    ret.message,
                    null,
                ).apply { apiError = ret.apiError }
            }
        }
        val gwRetryHandler = DelegatingErrorListener(null)
        var resp: ApiResponse<List<RoomInfoModel>> = ApiResponse.empty()
        // The request runs at most twice. A retryable first reply sets retryCount to 1, so the
        // loop fetches the gateway and sends again. A retryable second reply sets it to 2 and is
        // returned unchanged.
        val maxRetries = 2
        var retryCount = 0
        // A retryable response refreshes the gateway and tries once more
        while (true) {
            if (retryCount > 0) GatewayLoginOperate.fetchGateWay()
            resp = fetchFollowedRoomList(config, gwRetryHandler, true, pageIndex)

            if (!needsGatewayRetry(resp)) return resp

            retryCount++
            if (retryCount >= maxRetries) return resp
        }
    }
}
