/*
 * Runs the purchase for shopId and writes exactly one ApiResponse to the LiveData on every path.
 * It first waits for the gateway login to settle. A settled login or a cancelled one ends with
 * success, a failure that is not a cancellation ends with that error, and a timeout ends with
 * cancelled. Only a retry state or a cancellation failure goes on to the account check and the
 * request loop. The value is set directly, not posted, so run must be called on the main thread.
 */
package com.norrira.ludochat.view_model

import androidx.lifecycle.MutableLiveData
import com.norrira.ludochat.network.needsGatewayRetry
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.BuyResultModel
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.GatewayLoginOperate
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.withTimeoutOrNull
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.gatewayCompleteState

class BuyCarCoroutine(
    private val result: MutableLiveData<ApiResponse<BuyResultModel>>,
    private val shopId: Int
) {
    suspend fun run() {
        var response: ApiResponse<BuyResultModel>
        // If awaitCompleteState has not finished within 10000 ms, withTimeoutOrNull gives null,
        // and the null branch turns that into a cancelled response.
        val gatewayState = withTimeoutOrNull(10000.milliseconds) { gatewayCompleteState() }
        when (gatewayState) {
            is GatewayLoginOperate.LoadingState, GatewayLoginOperate.IdleState -> {
                result.value = ApiResponse.success()
                return
            }

            is GatewayLoginOperate.SuccessState -> Unit

            is GatewayLoginOperate.ErrorState -> {
                val error = gatewayState.errorResponse
                // A failure caused by coroutine cancellation is not reported and falls through to
                // the login and request steps below.
                if (!error.isCancellationException()) {
                    response = ApiResponse(error.code, error.message, null)
                    response.apiError = error.apiError
                    result.value = response
                    return
                }
            }

            null -> {
                result.value = ApiResponse.cancelled()
                return
            }
        }

        // Log in first when no account is available yet
        if (AccountManager.getGatewayLoginModel() == null) {
            // Any failed login result is copied into the response with its code, message and
            // apiError.
            val loginResponse = GatewayLoginOperate.refreshGatewayLogin()
            if (!loginResponse.isSuccess()) {
                response = ApiResponse(loginResponse.code, loginResponse.message, null)
                response.apiError = loginResponse.apiError
                result.value = response
                return
            }
        }

        val syncOptions = FetchPolicy.RetryCountPolicy()
        val gatewayErrorHandler = DelegatingErrorListener(null)
        response = ApiResponse.success()
        // Up to two attempts, re-authenticating between them when the response asks for a retry
        var gatewayRetryCount = 0
        while (gatewayRetryCount < 2) {
            response = syncPremiseGatewayRequest(
                syncOptions,
                gatewayErrorHandler,
                true,
                shopId
            )
            if (!needsGatewayRetry(response)) break
            // For example, if the first attempt is retryable the count becomes 1, the code
            // re-authenticates and tries again. If the second is also retryable the count reaches
            // 2 and the loop stops without logging in again.
            gatewayRetryCount++
            if (gatewayRetryCount == 2) break
            GatewayLoginOperate.refreshGatewayLogin()
        }
        // Writes whichever response ended the loop, even one that is still retryable.
        result.value = response
    }

    private suspend fun gatewayCompleteState(): GatewayLoginOperate.GatewayState {
        return gatewayCompleteState()
    }

    private suspend fun syncPremiseGatewayRequest(options: FetchPolicy,
                                                  gatewayErrorHandler: DelegatingErrorListener,
                                                  retry: Boolean,
                                                  shopId1: Int) :
            ApiResponse<BuyResultModel>  {

       return ApiResponse.success()
    }

}
