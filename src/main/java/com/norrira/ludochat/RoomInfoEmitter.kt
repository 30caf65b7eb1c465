/*
 * Emits the current user's room info into a flow, preferring the value cached in AccountManager
 * and otherwise fetching it through the gateway. collectRoomInfo reads the cache, waits up to ten
 * seconds for the gateway completion state, and passes that state to fetchResponse. fetchResponse
 * decides whether to log in and request, or to return a non-success response without requesting.
 * retryRequest performs the sync, refreshing the gateway between attempts, and handleFailedState
 * turns any failure into a list-typed response. isDirectRequestApi skips the cache check, and
 * ensureMode forces a request after a failed or timed-out gateway state.
 */
package com.norrira.ludochat

import com.raldelor.logtools.LogTools
import com.norrira.ludochat.network.needsGatewayRetry
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.gatewayCompleteState
import com.norrira.ludochat.ext_fun.syncPremiseGateway
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.milliseconds

/**
 * Handles fetching my room info with cache-first strategy.
 * Case 1: Return valid cached value immediately.
 * Case 2: Call API, update cache on success.
 * Case 3: API failed, fall back to cached value.
 */
class RoomInfoEmitter(
    private val isDirectRequestApi: Boolean,
    private val ensureMode: Boolean
) {
    /**
     * Emits exactly one value per call. That value is null when the request yields no room and the
     * snapshot taken at entry was also null.
     */
    suspend fun FlowCollector<RoomInfoModel?>.collectRoomInfo() {
        // Read once at entry. Case 3 falls back to this snapshot rather than re-reading the cache
        // after the request.
        val currentRoomInfo = AccountManager.myRoomInfoLiveData.value
        LogTools.logDebug(AccountManager.TAG) { "getMyRoomInfoFlow call ensureMode:$ensureMode currentRoomInfo:$currentRoomInfo" }
        // Case 1: Valid cache, return immediately
        if (!isDirectRequestApi && currentRoomInfo != null && currentRoomInfo.barid.isNotEmpty()) {
            LogTools.logDebug(AccountManager.TAG) { "==> case 1: emit:$currentRoomInfo" }
            emit(currentRoomInfo)
            return
        }

        val options = FetchPolicy.RetryCountPolicy()

        // Get gateway state (with timeout)
        val gatewayState = withTimeoutOrNull(10_000.milliseconds) { gatewayCompleteState() }

        // Fetch room info based on gateway state
        val request = fetchResponse(gatewayState, options)

        val resultData = if (request.isSuccess) {
            // Case 2: API success, update cache
            val roomInfo = request.data?.getOrNull(0)
            AccountManager.myRoomInfoLiveData.value = roomInfo
            LogTools.logDebug(AccountManager.TAG) { "==> case 2: emit:$roomInfo" }
            roomInfo
        } else {
            // Case 3: API failed, use fallback (current value or null)
            LogTools.logDebug(AccountManager.TAG) { "==> case 3: emit:$currentRoomInfo" }
            // Any response from fetchResponse that isn't successful lands here, including those
            // returned without a request.
            currentRoomInfo
        }

        emit(resultData)
    }

    private suspend fun fetchResponse(
        gatewayState: GatewayLoginOperate.GatewayState?,
        options: FetchPolicy.RetryCountPolicy
    ): ApiResponse<List<RoomInfoModel>> {
        // Each branch that requests first makes sure a gateway is cached. It calls refreshGateway
        // only when none is, and returns that call's failure converted by handleFailedState.
        return when (gatewayState) {
            // These states end without a request
            is GatewayLoginOperate.LoadingState,
            GatewayLoginOperate.IdleState -> {
                ApiResponse.empty()
            }

            // Log in if needed, then request
            is GatewayLoginOperate.SuccessState -> {
                if (AccountManager.getGatewayLoginModel() == null) {
                    val loginResponse = GatewayLoginOperate.refreshGatewayLogin()
                    if (!loginResponse.isSuccess) return loginResponse.handleFailedState()
                }
                retryRequest(options, DelegatingErrorListener(null))
            }

            // Failed state
            is GatewayLoginOperate.ErrorState -> {
                // For example, with ensureMode false, a cancellation error still takes the else
                // branch: it logs in if needed, then requests. Any other error returns at once.
                if (!ensureMode && !gatewayState.errorResponse.isCancellationException()) {
                    // Non-ensure mode, don't retry
                    gatewayState.errorResponse.handleFailedState()
                } else {
                    // Ensure mode or cancellation, retry
                    if (AccountManager.getGatewayLoginModel() == null) {
                        val loginResponse = GatewayLoginOperate.refreshGatewayLogin()
                        if (!loginResponse.isSuccess) return loginResponse.handleFailedState()
                    }
                    retryRequest(options, DelegatingErrorListener(null))
                }
            }

            // Timed out waiting for the gateway state
            null -> {
                if (ensureMode) {
                    if (AccountManager.getGatewayLoginModel() == null) {
                        val loginResponse = GatewayLoginOperate.refreshGatewayLogin()
                        if (!loginResponse.isSuccess) return loginResponse.handleFailedState()
                    }
                    retryRequest(options, DelegatingErrorListener(null))
                } else {
                    // On timeout outside ensure mode, the network is never touched.
                    ApiResponse.unknown()
                }
            }
        }
    }

    // Requests up to twice, refreshing the gateway login between attempts
    private suspend fun retryRequest(
        config: FetchPolicy.RetryCountPolicy,
        gatewayErrorHandler: DelegatingErrorListener
    ): ApiResponse<List<RoomInfoModel>> {
        var retries = 0
        val maxRetries = 2
        var result = syncPremiseGateway(config, gatewayErrorHandler, true)
        // Traced with maxRetries 2: on the first check retries is 0 and 0+1 != 2, so retries
        // becomes 1 and a second request runs. Then 1+1 == 2 ends the loop, capping requests at
        // two.
        while (needsGatewayRetry(result) && retries + 1 != maxRetries) {
            retries++
            GatewayLoginOperate.refreshGatewayLogin()
            result = syncPremiseGateway(config, gatewayErrorHandler, true)
        }
        return result
    }

    /**
     * Copies code, message and apiError from a response of any type into a data-less list-typed
     * response. This lets login failures be returned where room-info responses are expected.
     */
    private fun ApiResponse<*>.handleFailedState(): ApiResponse<List<RoomInfoModel>> =
        ApiResponse<List<RoomInfoModel>>(this.code, this.message, null)
            .also { it.apiError = this.apiError }
}
