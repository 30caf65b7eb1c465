/*
 * Loads the first page of a room list, first waiting up to ten seconds for the gateway login state
 * to settle. The success, error and timeout paths share one sequence. It logs in through the
 * gateway if no user is present, wraps the inherited errorHandler in a DelegatingErrorListener, calls
 * premiseRequest with the captured count and limit, and repeats that call once after a fresh
 * gateway login if the token is reported invalid. Loading and idle states return loadingResponse
 * without any request.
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
import com.norrira.ludochat.utils.InsuredRoomListRequestWrapper
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The count and limit given here are passed unchanged to every premiseRequest call, including
 * retries.
 */
class HotRetryRequestWrapper(
    private val capturedCount: Int,
    private val capturedLimit: Int
) : InsuredRoomListRequestWrapper() {

    override suspend fun firstRequestBody(pullToRefresh: Boolean): ApiResponse<List<RoomInfoModel>> {
        val errHandlerList = gatewayErrorHandler
        // One SyncOptions instance is shared by the first request and its retry.
        val syncOptions = FetchPolicy.RetryCountPolicy()

        // A null result means gatewayCompleteState did not finish within 10000 ms. That case is
        // handled by the null branch.
        val operateState = withTimeoutOrNull(10000L.toDuration(DurationUnit.MILLISECONDS)) {
            gatewayCompleteState()
        }

        return when (operateState) {
            is GatewayLoginOperate.SuccessState -> {
                // If no user is logged in, the gateway login runs first. If it fails, its code,
                // message and apiError are copied into a response with null data, so the caller
                // sees the login failure instead of a request result.
                if (AccountManager.getGatewayLoginModel() == null) {
                    val gatewayResp = GatewayLoginOperate.refreshGatewayLogin()
                    if (!gatewayResp.isSuccess()) {
                        return ApiResponse<List<RoomInfoModel>>(gatewayResp.code, gatewayResp.message, null)
                            .apply { apiError = gatewayResp.apiError }
                    }
                }
                val gatewayHandler = DelegatingErrorListener(errHandlerList)
                val request: suspend () -> ApiResponse<List<RoomInfoModel>> = {
                    fetchHotRoomsWithRetry(syncOptions, gatewayHandler, true, 1, capturedCount, capturedLimit)
                }
                // Retry once after logging in again when the gateway rejects the request
                var result = request()
                // Only one retry is made. The second result is returned whatever it holds, even if
                // it is token-invalid again.
                if (needsGatewayRetry(result)) {
                    GatewayLoginOperate.refreshGatewayLogin()
                    result = request()
                }
                result
            }
            is GatewayLoginOperate.ErrorState -> {
                // For an ordinary load, a non-cancellation login error is returned as is.
                // Pull-to-refresh, or an error caused by cancellation, falls through and tries the
                // request anyway.
                if (!pullToRefresh && !operateState.errorResponse.isCancellationException) {
                    val errorResp = operateState.errorResponse
                    return ApiResponse<List<RoomInfoModel>>(errorResp.code, errorResp.message, null)
                        .apply { apiError = errorResp.apiError }
                }
                if (AccountManager.getGatewayLoginModel() == null) {
                    val gatewayResp = GatewayLoginOperate.refreshGatewayLogin()
                    if (!gatewayResp.isSuccess()) {
                        return ApiResponse<List<RoomInfoModel>>(gatewayResp.code, gatewayResp.message, null)
                            .apply { apiError = gatewayResp.apiError }
                    }
                }
                val gatewayHandler = DelegatingErrorListener(errHandlerList)
                val request: suspend () -> ApiResponse<List<RoomInfoModel>> = {
                    fetchHotRoomsWithRetry(syncOptions, gatewayHandler, true, 1, capturedCount, capturedLimit)
                }
                var result = request()
                if (needsGatewayRetry(result)) {
                    GatewayLoginOperate.refreshGatewayLogin()
                    result = request()
                }
                result
            }
            is GatewayLoginOperate.LoadingState, GatewayLoginOperate.IdleState -> ApiResponse.empty()
            null -> {
                // After a timeout, an ordinary load gives up with noResponse. Pull-to-refresh goes
                // on as in the success path.
                if (!pullToRefresh) return ApiResponse.empty()
                if (AccountManager.getGatewayLoginModel() == null) {
                    val gatewayResp = GatewayLoginOperate.refreshGatewayLogin()
                    if (!gatewayResp.isSuccess()) {
                        return ApiResponse<List<RoomInfoModel>>(gatewayResp.code, gatewayResp.message, null)
                            .apply { apiError = gatewayResp.apiError }
                    }
                }
                val gatewayHandler = DelegatingErrorListener(errHandlerList)
                val request: suspend () -> ApiResponse<List<RoomInfoModel>> = {
                    fetchHotRoomsWithRetry(syncOptions, gatewayHandler, true, 1, capturedCount, capturedLimit)
                }
                var result = request()
                if (needsGatewayRetry(result)) {
                    GatewayLoginOperate.refreshGatewayLogin()
                    result = request()
                }
                result
            }
        }
    }

}
