/*
 * Fetches the user's red-point data from the room hall API and publishes the outcome to the
 * supplied LiveData. It waits up to ten seconds for the gateway to reach a state, then either
 * builds an error response or runs the request through a local helper. The helper logs in first
 * when no user is signed in. It retries once, after a fresh login, when the response calls for it.
 * Every branch yields one response, which is assigned to the result.
 */
package com.norrira.ludochat.view_model

import androidx.lifecycle.MutableLiveData
import com.norrira.ludochat.network.needsGatewayRetry
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RedPointModel
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.FetchPolicy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.milliseconds
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.gatewayCompleteState

internal class RoomHallViewModelGetUserRedPoint1(
    private val result: MutableLiveData<ApiResponse<RedPointModel>>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val options = FetchPolicy.RetryCountPolicy()
        // When set, a failed or timed-out gateway still lets the request go through.
        val continueOnGatewayFailure = false
        val maxAttempts = 2

        suspend fun requestWithLogin(): ApiResponse<RedPointModel> {
            // A failed login returns early, with its code, message and apiError copied into a
            // response that has no data.
            if (AccountManager.getGatewayLoginModel() == null) {
                val loginResponse = GatewayLoginOperate.refreshGatewayLogin()
                if (!loginResponse.isSuccess()) {
                    return ApiResponse<RedPointModel>(loginResponse.code, loginResponse.message, null).also { errorResponse ->
                        errorResponse.apiError = loginResponse.apiError
                    }
                }
            }
            // One holder is shared by every attempt.
            val requestHolder = DelegatingErrorListener(null)
            val request: suspend () -> ApiResponse<RedPointModel> = {
                syncPremiseGatewayRedPoint(options, requestHolder, true)
            }
            // This value is returned only if the loop never runs.
            var apiResponse: ApiResponse<RedPointModel> = ApiResponse.unknown()
            var attempt = 0
            // Log in again and retry while the response asks for it.
            while (attempt < maxAttempts) {
                apiResponse = request()
                if (!needsGatewayRetry(apiResponse)) {
                    break
                }
                // With maxAttempts 2, a first response needing re-login triggers a login and a
                // retry. A second such response ends the loop at attempt 2 without a login and is
                // returned as is.
                if (++attempt != maxAttempts) {
                    GatewayLoginOperate.refreshGatewayLogin()
                }
            }
            return apiResponse
        }

        val state = withTimeoutOrNull(10_000.milliseconds) {
            gatewayCompleteState()
        }
        val apiResponse: ApiResponse<RedPointModel> = when (state) {
            is GatewayLoginOperate.LoadingState,
            GatewayLoginOperate.IdleState -> ApiResponse.unknown()
            is GatewayLoginOperate.SuccessState -> requestWithLogin()
            is GatewayLoginOperate.ErrorState -> {
                val gatewayError = state.errorResponse
                // A gateway error caused by cancellation still falls through to the request.
                if (!continueOnGatewayFailure && !gatewayError.isCancellationException()) {
                    ApiResponse<RedPointModel>(gatewayError.code, gatewayError.message, null).also { errorResponse ->
                        errorResponse.apiError = gatewayError.apiError
                    }
                } else {
                    requestWithLogin()
                }
            }
            // Null means the ten-second wait ran out.
            null -> if (continueOnGatewayFailure) requestWithLogin() else ApiResponse.timeout()
        }
        // Assigning value rather than calling postValue requires this to run on the main thread.
        result.value = apiResponse
    }
}
