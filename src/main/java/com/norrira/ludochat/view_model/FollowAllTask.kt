/*
 * Sends a follow-all request for the given bar IDs once the gateway login has settled, and writes
 * exactly one ApiResponse into the supplied LiveData on every path. run waits for the login state
 * and turns a pending, idle, failed or timed-out login into an early failure. When the gateway
 * reports success or a cancelled login but no current user exists, it logs in again through
 * refreshGatewayLogin. Only then does it send the request, repeating it once after a fresh login if the
 * error is retryable. Setting result.value requires the main thread.
 */
package com.norrira.ludochat.view_model

import androidx.lifecycle.MutableLiveData
import com.norrira.ludochat.network.needsGatewayRetry
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.gatewayCompleteState
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.milliseconds
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.DelegatingErrorListener

/**
 *  The function performs the following actions:
 *         1. Waits for the Gateway login to complete (up to 10 seconds)
 *         2. If not logged in, triggers a login flow
 *         3. Makes up to 2 attempts while the error is retryable, logging in again between them
 */
class FollowAllTask(private val result: MutableLiveData<ApiResponse<Int>>,private val barIds: String) {


    suspend fun run(){
        var res : ApiResponse<Int>? = null
        val maxRetries = 2
        val options = FetchPolicy.RetryCountPolicy()

// 1. First, wait for Gateway login to complete (maximum 10 seconds)
// If the Gateway is still in the process of logging in, wait for it to finish
        val finalState = withTimeoutOrNull(10000L.milliseconds) {
            gatewayCompleteState()
        }

// Check if login status is still loading
        if (finalState is GatewayLoginOperate.LoadingState || finalState == GatewayLoginOperate.IdleState) {
            // A login still loading or idle after the wait is reported as a cancellation failure,
            // and no request is made.
            res = ApiResponse.cancelled()
            result.value = res
            return

        } else if (finalState is GatewayLoginOperate.SuccessState){
            // A success state with no current user is treated as stale, and the outcome of
            // refreshGatewayLogin decides whether to continue.
            if (AccountManager.getGatewayLoginModel() == null){
                val loginRes = GatewayLoginOperate.refreshGatewayLogin()
                if (loginRes.isSuccess().not()){
                    result.value = ApiResponse<Int>(loginRes.code, loginRes.message, null).apply {
                        apiError = loginRes.apiError
                    }
                    return
                }
            }
        } else if (finalState is GatewayLoginOperate.ErrorState){
            // A login error other than cancellation is passed on with its apiError. A cancelled
            // login re-logs only when no user is present; otherwise the request goes ahead.
            if (finalState.errorResponse.isCancellationException().not()){
                result.value = ApiResponse<Int>(finalState.errorResponse.code, finalState.errorResponse.message, null).apply {
                    apiError = finalState.errorResponse.apiError
                }
                return
            } else if (AccountManager.getGatewayLoginModel() == null){
                val loginRes = GatewayLoginOperate.refreshGatewayLogin()
                if (loginRes.isSuccess().not()){
                    result.value = ApiResponse<Int>(loginRes.code, loginRes.message, null).apply {
                        apiError = loginRes.apiError
                    }
                    return
                }
            }
        } else if (finalState == null){
            // Login did not finish within the timeout
            result.value = ApiResponse.timeout()
            return
        }


        val requestContext = DelegatingErrorListener(null)
        val request: suspend () -> ApiResponse<Int> = {
            getFollowAllWithRetry(options, requestContext, true, barIds)
        }

        // 0..<2 yields attempts 0 and 1, so the request runs at most twice.
        val attempts = 0..<maxRetries
        for(attempt in attempts){
            res = request()
            if (needsGatewayRetry(res).not()) break
            // Re-login happens only after attempt 0, never after the last one. Its result is
            // ignored because the next request decides the outcome.
            if (attempt != maxRetries -1){
                GatewayLoginOperate.refreshGatewayLogin()
            }
        }

        // This is the last attempt's response, which may still be a retryable error.
        result.value = res
    }

}
