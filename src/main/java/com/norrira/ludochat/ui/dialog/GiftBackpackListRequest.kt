/*
 * Fetches the gift backpack list, but only after checking the gateway login state. invoke waits up
 * to ten seconds for the first login state: inactive or pending gives a pending response, failure
 * gives a copied failure, a timeout gives a timeout, and success calls syncEnsureGateway.
 * syncEnsureGateway logs in first if there is no login info. It then sends the request up to twice
 * and refreshes the login between the two tries when the failure comes from the gateway. At the
 * end, every returned item is stamped with the server time and a local clock reading.
 */
package com.norrira.ludochat.ui.dialog

import android.os.SystemClock
import com.hihonor.iap.sdk.gs0
import com.hihonor.iap.sdk.DebugLogger
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.GetKnapsackReplyDataModel
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.gatewayCompleteState
import kotlinx.coroutines.withTimeoutOrNull
import com.norrira.ludochat.network.needsGatewayRetry

/**
 * Loads the gift backpack list once the gateway login state is known.
 */
class GiftBackpackListRequest {
    suspend operator fun invoke(): ApiResponse<GetKnapsackReplyDataModel> {
        val tag = ""
        val ensureMode = false
        DebugLogger.logDebug("SyncApi", "syncPremiseGateway($tag)")
        // withTimeoutOrNull gives null when no state arrives within 10000 ms, and the null branch
        // below handles that case.
        val response: ApiResponse<GetKnapsackReplyDataModel> = when (val state = withTimeoutOrNull(10_000L) {
            gatewayCompleteState(tag)
        }.also {
            DebugLogger.logDebug(
                "SyncApi",
                "syncPremiseGateway($tag) gatewayCompleteState first value:$it"
            )
        }) {
            is GatewayLoginOperate.IdleState, GatewayLoginOperate.LoadingState -> {
                ApiResponse.empty()
            }
            is GatewayLoginOperate.ErrorState -> {
                DebugLogger.logDebug("SyncApi", "syncPremiseGateway($tag) initCompleteFlow collect: StateFailed")
                if (ensureMode) {
                    syncEnsureGateway(tag, RETRY_TIME)
                } else {
                    ApiResponse.copyFailure(state.errorResponse)
                }
            }

            is GatewayLoginOperate.SuccessState -> {
                DebugLogger.logDebug("SyncApi", "syncPremiseGateway($tag) initCompleteFlow collect: StateSuccess")
                // Success still goes through syncEnsureGateway, which can log in again if the
                // account has no login info.
                syncEnsureGateway(tag, RETRY_TIME)
            }

            null -> {
                if (ensureMode) {
                    DebugLogger.logDebug("SyncApi", "syncPremiseGateway($tag) time out call syncEnsureGateway() by ensureMode")
                    syncEnsureGateway(tag, RETRY_TIME)
                } else {
                    DebugLogger.logDebug("SyncApi", "syncPremiseGateway($tag) suspend collect time out")
                    ApiResponse.timeout()
                }
            }
        }
        // Each item gets the response's additionalData as serverTime and a
        // SystemClock.elapsedRealtime reading, which counts from boot and does not change when the
        // wall clock is set. Nothing happens when data is null.
        response.data?.data?.forEach {
            it.serverTime = response.data?.additionalData
            it.elapsedRealtime = SystemClock.elapsedRealtime()
        }
        return response
    }

    // Makes sure the gateway is logged in, then runs the request and retries once when it fails because of the gateway.
    private suspend fun syncEnsureGateway(tag: String, gatewayRetryTime: Int): ApiResponse<GetKnapsackReplyDataModel> {
        DebugLogger.logDebug("SyncApi", "syncEnsureGateway($tag) gatewayRetryTime:$gatewayRetryTime")
        if (AccountManager.getGatewayLoginModel() == null) {
            DebugLogger.logDebug("SyncApi", "syncEnsureGateway($tag) gatewayLoginInfo == null next try refreshGatewayLogin")
            val loginGatewayResponse = GatewayLoginOperate.refreshGatewayLogin(gatewayRetryTime)
            // If the refresh fails, the request is never sent, and the call returns the login
            // failure's code, message and apiError.
            if (!loginGatewayResponse.isSuccess()) {
                DebugLogger.logDebug("SyncApi", "syncEnsureGateway($tag) loginGatewayResponse fail return")
                return ApiResponse.copyFailure(loginGatewayResponse)
            }
        }
        val apiSyncContext = gs0(null)
        val apiSyncAction: suspend () -> ApiResponse<GetKnapsackReplyDataModel> = {
            runApi(tag, false, 3, apiSyncContext, true)
        }
        // This pending value would only be returned if the loop never ran, which cannot happen
        // while mainLoopTime is above zero.
        var response: ApiResponse<GetKnapsackReplyDataModel> = ApiResponse.empty()
        // Example: the first try fails by gateway, so requestTimes becomes 1 and the login is
        // refreshed. If the second try also fails, requestTimes becomes 2, there is no refresh,
        // and the second response is returned.
        val mainLoopTime = 2
        var requestTimes = 0
        while (requestTimes < mainLoopTime) {
            DebugLogger.logDebug(
                "SyncApi",
                "syncEnsureGateway($tag) apiSyncAction.invoke requestTimes:$requestTimes mainLoopTime:$mainLoopTime"
            )
            response = apiSyncAction()
            if (!needsGatewayRetry(response)) {
                DebugLogger.logDebug("SyncApi", "syncEnsureGateway($tag) response.notFailByGateway code:${response.code}")
                return response
            }
            DebugLogger.logDebug("SyncApi", "syncEnsureGateway($tag) response.failByGateway code:${response.code}")
            requestTimes++
            if (requestTimes != mainLoopTime) {
                // The refresh result is ignored, and the next try runs either way.
                GatewayLoginOperate.refreshGatewayLogin(gatewayRetryTime)
            }
        }
        DebugLogger.logDebug("SyncApi", "syncEnsureGateway($tag) return response code:${response.code}")
        return response
    }

    /**
     * Rebuilds a failure of any response type as this call's type with null data, keeping code,
     * message and apiError.
     */
    private fun ApiResponse.Companion.copyFailure(r: ApiResponse<*>) = ApiResponse<GetKnapsackReplyDataModel>(r.code, r.message, null).apply {
        apiError = r.apiError
    }

    companion object {
        /**
         * Passed as the retry count to refreshGatewayLogin in every login refresh.
         */
        const val RETRY_TIME = 1
    }
}
