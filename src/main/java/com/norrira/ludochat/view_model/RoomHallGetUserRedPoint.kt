/*
 * Fetches the user's red point data through the gateway and posts the outcome to the given
 * LiveData. invoke waits up to ten seconds for the gateway to reach a complete state, then resolve
 * maps that state to a response. Timeouts, non-cancellation errors and pending states are returned
 * directly. A success or a cancelled error leads to a sync, preceded by a gateway login when no
 * login model is stored. syncWithRetry repeats the sync once after a login refresh if the first
 * attempt is a client error.
 */
package com.norrira.ludochat.view_model

import androidx.lifecycle.MutableLiveData
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RedPointModel
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.gatewayCompleteState
import com.norrira.ludochat.network.isClientError
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.milliseconds

class RoomHallGetUserRedPoint(
    private val result: MutableLiveData<ApiResponse<RedPointModel>>
) {
    suspend operator fun invoke() {
        val request = FetchPolicy.RetryCountPolicy()
        // A null result here means the ten seconds elapsed, which resolve turns into a timeout
        // response.
        val response = withTimeoutOrNull(10000.milliseconds) {
            gatewayCompleteState()
        }.resolve(request)
        // LiveData's value setter must run on the main thread, so invoke must be called from a
        // main-thread coroutine.
        result.value = response
    }

    private suspend fun GatewayLoginOperate.GatewayState?.resolve(
        request: FetchPolicy
    ): ApiResponse<RedPointModel> {
        val current = this ?: return ApiResponse.timeout()
        return when (current) {
            is GatewayLoginOperate.ErrorState -> {
                // Only a cancellation error continues to a sync; any other error is returned with
                // its code, message and apiError.
                if (!current.errorResponse.isCancellationException()) {
                    return current.errorResponse.copyError()
                }
                if (AccountManager.getGatewayLoginModel() == null) {
                    val login = GatewayLoginOperate.refreshGatewayLogin()
                    // A failed login ends resolution with the login's error instead of syncing.
                    if (!login.isSuccess) return login.copyError()
                }
                syncWithRetry(request)
            }
            is GatewayLoginOperate.LoadingState, GatewayLoginOperate.IdleState -> ApiResponse.empty()
            is GatewayLoginOperate.SuccessState -> {
                if (AccountManager.getGatewayLoginModel() == null) {
                    val login = GatewayLoginOperate.refreshGatewayLogin()
                    if (!login.isSuccess) return login.copyError()
                }
                syncWithRetry(request)
            }
        }
    }

    // At most two attempts; a client error triggers a fresh gateway login before retrying.
    private suspend fun syncWithRetry(request: FetchPolicy): ApiResponse<RedPointModel> {
        val errorListener = DelegatingErrorListener(null)
        var response = syncPremiseGatewayRedPoint(
            retryConfig = request,
            gatewayErrorIgnoreInternalHandle = errorListener,
            autoHandError = true
        )
        var attempts = 0
        while (response.isClientError()) {
            // Trace: a client error makes attempts 1, so the login is refreshed and the sync
            // repeated; a second client error makes attempts 2 and the loop exits with that
            // response.
            attempts++
            if (attempts == 2) {
                break
            }
            GatewayLoginOperate.refreshGatewayLogin()
            if (attempts >= 2) {
                break
            }
            response = syncPremiseGatewayRedPoint(
                retryConfig = request,
                gatewayErrorIgnoreInternalHandle = errorListener,
                autoHandError = true
            )
        }
        return response
    }

    private fun ApiResponse<*>.copyError(): ApiResponse<RedPointModel> {
        // Data is dropped to null so a response of any type can be re-typed as a RedPointModel
        // response.
        return ApiResponse<RedPointModel>(code, message, null).also { copy ->
            copy.apiError = apiError
        }
    }
}
