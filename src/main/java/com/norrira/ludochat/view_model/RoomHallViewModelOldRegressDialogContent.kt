/*
 * Fetches the room hall red-point dialog data and posts it to a LiveData, but only once the
 * gateway login has settled. It waits up to ten seconds for the gateway state and posts an empty,
 * error or timeout response when the login is not ready. If no login model is stored, it refreshes
 * the login first. It then runs the old-regress request, logging in again and retrying once on a
 * client error.
 */
package com.norrira.ludochat.view_model

import androidx.lifecycle.MutableLiveData

import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomHallRedPointDialogModel
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.isClientError
import com.norrira.ludochat.network.gatewayCompleteState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

import kotlin.time.Duration.Companion.milliseconds

internal class RoomHallViewModelOldRegressDialogContent(
    private val result: MutableLiveData<ApiResponse<RoomHallRedPointDialogModel>>,
    private val sessionId: String,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // withTimeoutOrNull yields null after 10000 ms, and the null check below turns that into a
        // timeout response.
        val complete = withTimeoutOrNull(10000L.milliseconds) {
            gatewayCompleteState()
        }
        if (complete is GatewayLoginOperate.LoadingState || complete == GatewayLoginOperate.IdleState) {
            result.value = ApiResponse.empty()
            return
        }
        // A cancellation error does not return here; since complete is non-null, the flow goes on
        // to the login check and the request.
        if (complete is GatewayLoginOperate.ErrorState) {
            val err = complete.errorResponse
            if (!err.isCancellationException()) {
                result.value = ApiResponse<RoomHallRedPointDialogModel>(err.code, err.message, null).also { it.apiError = err.apiError }
                return
            }
        }
        if (complete == null) {
            result.value = ApiResponse.timeout()
            return
        }
        // The failed refresh's code, message and apiError are copied into the posted response.
        if (AccountManager.getGatewayLoginModel() == null) {
            val login = GatewayLoginOperate.refreshGatewayLogin()
            if (!login.isSuccess()) {
                result.value = ApiResponse<RoomHallRedPointDialogModel>(login.code, login.message, null).also { it.apiError = login.apiError }
                return
            }
        }

        // The same retry policy and listener are shared by the first request and the retry.
        val retryPolicy = FetchPolicy.RetryCountPolicy()
        val sync = DelegatingErrorListener(null)
        var response =
            RoomHallOldRegressRequest(retryPolicy, sync, true, sessionId)()

        // On a client error, log in again and retry the request once.
        var remaining = 1
        // With remaining starting at 1, at most one extra attempt runs; the refresh result is not
        // checked, so the retry runs even if login fails.
        while (response.isClientError() && remaining > 0) {
            GatewayLoginOperate.refreshGatewayLogin()
            response =
                RoomHallOldRegressRequest(retryPolicy, sync, true, sessionId)()
            remaining -= 1
        }
        result.value = response
    }
}
