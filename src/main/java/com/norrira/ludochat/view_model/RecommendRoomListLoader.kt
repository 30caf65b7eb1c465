/*
 * Loads the recommended room list into a LiveData in three gated stages: wait up to ten seconds
 * for gateway readiness, log in if no current user exists, then run the premise sync with at most
 * one relogin retry. A failing stage posts its error response and returns, so each run posts one
 * value.
 */
package com.norrira.ludochat.view_model

import androidx.lifecycle.MutableLiveData
import com.norrira.ludochat.network.needsGatewayRetry
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.gatewayCompleteState
import com.norrira.ludochat.network.FetchPolicy
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.milliseconds

internal class RecommendRoomListLoader(
    private val result: MutableLiveData<ApiResponse<List<RoomInfoModel>>>,
) {
    suspend fun run() {
        val syncOptions = FetchPolicy.RetryCountPolicy()
        // When set, a failed or timed-out gateway state does not abort the request.
        val ignoreGatewayFailure = false
        val premiseSync = true
        // A null result means readiness was not reached within ten seconds, which the null branch
        // reports as a gateway timeout.
        val readinessState = withTimeoutOrNull(10000.milliseconds) { gatewayCompleteState() }
        when (readinessState) {
            is GatewayLoginOperate.LoadingState, GatewayLoginOperate.IdleState -> {
                result.value = ApiResponse.unknown()
                return
            }
            is GatewayLoginOperate.SuccessState -> Unit
            is GatewayLoginOperate.ErrorState -> if (!ignoreGatewayFailure && !readinessState.errorResponse.isCancellationException()) {
                result.value = ApiResponse<List<RoomInfoModel>>(readinessState.errorResponse.code, readinessState.errorResponse.message, null).apply {
                    apiError = readinessState.errorResponse.apiError
                }
                return
            }
            null -> if (!ignoreGatewayFailure) {
                result.value = ApiResponse.timeout()
                return
            }
        }
        val needNewSync = AccountManager.getGatewayLoginModel() == null
        if (needNewSync) {
            val loginResponse = GatewayLoginOperate.refreshGatewayLogin()
            if (!loginResponse.isSuccess()) {
                result.value = ApiResponse<List<RoomInfoModel>>(loginResponse.code, loginResponse.message, null).apply {
                    apiError = loginResponse.apiError
                }
                return
            }
        }

        val maxAttempts = 2
        var attempt = 0
        // This local shadows the LiveData property, which is why the final assignment uses
        // this.result.
        var result: ApiResponse<List<RoomInfoModel>>
        val errorHandler = DelegatingErrorListener(null)

        // Log in again between attempts while the response asks for it.
        do {
            val syncApiResponse = fetchRecommendRoomListWithRetry(syncOptions, errorHandler, premiseSync)
            result = syncApiResponse
            // ++attempt runs only when a relogin is needed: the first such response gives 1 < 2
            // and retries, a second gives 2 and stops, so sync runs at most twice.
            val shouldRetry = needsGatewayRetry(result) && ++attempt < maxAttempts
            if (!shouldRetry) {
                break
            } else {
                GatewayLoginOperate.refreshGatewayLogin()
            }
        } while (true)
        this.result.value = result
    }
}
