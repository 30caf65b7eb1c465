/*
 * Runs one gateway request for a RoomInfoModel and type, then publishes the outcome to a LiveData.
 * invoke waits for the gateway login state, makes sure a gateway token exists, and then sends
 * premiseGatewaySync up to twice. Every exit from the labelled sync block becomes finalResponse,
 * whether it is an early failure or the last response, so each call sets the LiveData exactly
 * once.
 */
package com.norrira.ludochat.view_model

import androidx.lifecycle.MutableLiveData
import com.norrira.ludochat.network.needsGatewayRetry
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.FetchPolicy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.milliseconds
import com.norrira.ludochat.network.gatewayCompleteState

class FollowRoomAction(
    private val result: MutableLiveData<ApiResponse<Int>>,
    private val item: RoomInfoModel,
    private val type: Int,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val options = FetchPolicy.RetryCountPolicy()
        val proceedOnGatewayFailure = false
        val shouldLogin = true
        val maxAttempts = 2
        val finalResponse: ApiResponse<Int> = run sync@{
            // Wait up to 10 s for the gateway to settle; null means the wait timed out.
            val gatewayCompleteState = withTimeoutOrNull(10000L.milliseconds) {
                gatewayCompleteState()
            }
            when (gatewayCompleteState) {
                GatewayLoginOperate.LoadingState, GatewayLoginOperate.IdleState ->
                    return@sync ApiResponse.unknown<Int>()
                is GatewayLoginOperate.SuccessState -> Unit
                is GatewayLoginOperate.ErrorState -> {
                    val error = gatewayCompleteState.errorResponse
                    // A Failed state caused by cancellation does not stop the flow; it falls
                    // through to the token check and the request.
                    if (!proceedOnGatewayFailure && !error.isCancellationException()) {
                        return@sync ApiResponse<Int>(error.code, error.message, null).apply {
                            apiError = error.apiError
                        }
                    }
                }
                null -> if (!proceedOnGatewayFailure) {
                    return@sync ApiResponse.timeout<Int>()
                }
            }
            // When no gateway token is stored, a login runs first, and its failure code, message
            // and apiError are returned without sending the request.
            if (AccountManager.getGatewayLoginModel() == null) {
                val loginResponse = GatewayLoginOperate.refreshGatewayLogin()
                if (!loginResponse.isSuccess()) {
                    return@sync ApiResponse<Int>(loginResponse.code, loginResponse.message, null).apply {
                        apiError = loginResponse.apiError
                    }
                }
            }
            val errorHandler = DelegatingErrorListener(null)
            val request: suspend () -> ApiResponse<Int> = {
                FollowRoomPremiseSync(options, errorHandler, shouldLogin, item, type).run()
            }
            // This default is always overwritten, because the loop runs at least once while
            // maxAttempts is positive.
            var response: ApiResponse<Int> = ApiResponse.unknown()
            var attempt = 0
            // Retry while the response asks for it, logging in again before each further attempt.
            while (attempt < maxAttempts) {
                response = request()
                if (!needsGatewayRetry(response)) {
                    break
                }
                // With maxAttempts 2, a retryable first response makes attempt 1, which triggers a
                // login and a second request; a retryable second response makes attempt 2, which
                // skips the login and ends the loop with that response.
                if (++attempt != maxAttempts) {
                    GatewayLoginOperate.refreshGatewayLogin()
                }
            }
            response
        }
        // Assigning value goes through LiveData.setValue, which must run on the main thread, so
        // invoke must be called from a main-thread coroutine.
        result.value = finalResponse
    }
}
