/*
 * Requests a string result for a room and event through the gateway and stores the outcome in a
 * LiveData holder. run assigns whatever resolve returns. resolve waits up to ten seconds for a
 * gateway state, logs in where needed depending on that state, then calls syncAndWrap. syncAndWrap
 * makes the request with bounded retries, and copyError turns a failed response of any type into a
 * string-typed error.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.gatewayCompleteState
import androidx.lifecycle.MutableLiveData
import com.norrira.ludochat.network.needsGatewayRetry
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.FetchPolicy
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.milliseconds
import com.norrira.ludochat.network.DelegatingErrorListener

class RoomViewModelGetShortUrl1(
    private val result: MutableLiveData<ApiResponse<String>>,
    private val eventId: Int,
    private val roomId: Long
) {
    suspend fun run() {
        // Assigning value rather than posting it means this must run on the main thread, as
        // LiveData requires for setValue.
        result.value = resolve()
    }

    private suspend fun resolve(): ApiResponse<String> {
        val retryCount = 0
        val maxRetries = 2
        // When set, a failed or timed-out gateway state still goes on to login and sync
        val proceedOnGatewayFailure = false
        val syncOptions = FetchPolicy.RetryCountPolicy()
        // A null here means ten seconds passed before any state arrived; the null branch below
        // handles that case.
        val gatewayState = withTimeoutOrNull(10000.milliseconds) {
            gatewayCompleteState()
        }
        return when (gatewayState) {
            is GatewayLoginOperate.ErrorState -> {
                // With proceedOnGatewayFailure false, only a failure caused by cancellation goes
                // on to login and sync; any other failure is returned as its error.
                if (!proceedOnGatewayFailure && !gatewayState.errorResponse.isCancellationException()) {
                    copyError(gatewayState.errorResponse)
                } else {
                    if (AccountManager.getGatewayLoginModel() == null) {
                        val loginResponse = GatewayLoginOperate.refreshGatewayLogin()
                        if (!loginResponse.isSuccess()) return copyError(loginResponse)
                    }
                    syncAndWrap(syncOptions, retryCount, maxRetries)
                }
            }

            GatewayLoginOperate.IdleState -> {
                ApiResponse.empty()
            }

            is GatewayLoginOperate.SuccessState -> {
                // Login is attempted only when no session exists; an existing session goes
                // straight to the request.
                if (AccountManager.getGatewayLoginModel() != null) syncAndWrap(syncOptions, retryCount, maxRetries)
                else {
                    val loginResponse = GatewayLoginOperate.refreshGatewayLogin()
                    if (loginResponse.isSuccess()) syncAndWrap(syncOptions, retryCount, maxRetries)
                    else copyError(loginResponse)
                }
            }

            is GatewayLoginOperate.LoadingState -> {
                ApiResponse.empty()
            }

            // Because proceedOnGatewayFailure is false, a timeout always yields the timeout
            // response.
            null -> {
                if (proceedOnGatewayFailure) {
                    if (AccountManager.getGatewayLoginModel() == null) {
                        val loginResponse = GatewayLoginOperate.refreshGatewayLogin()
                        if (!loginResponse.isSuccess()) return copyError(loginResponse)
                    }
                    syncAndWrap(syncOptions, retryCount, maxRetries)
                } else {
                    ApiResponse.timeout()
                }
            }
        }
    }

    private fun copyError(source: ApiResponse<*>): ApiResponse<String> =
        ApiResponse<String>(source.code, source.message, null).apply {
            apiError = source.apiError
        }

    // Runs the request, logging in again between attempts while the response asks for a retry
    private suspend fun syncAndWrap(
        syncOptions: FetchPolicy.RetryCountPolicy,
        retryCount: Int,
        maxRetries: Int,
        syncState: DelegatingErrorListener = DelegatingErrorListener(null),
    ): ApiResponse<String> {
        // Reached only when a caller passes retryCount already at the limit; the recursion below
        // stops before it gets here.
        if (retryCount >= maxRetries) return ApiResponse.empty()
        // The same syncState object is passed to every attempt, so anything it holds carries
        // across retries.
        val response = fetchShortUrl(
            config = syncOptions,
            gatewayErrorHandler = syncState,
            autoHandError = true,
            eventId = eventId,
            roomId = roomId
        )
        return if (!needsGatewayRetry(response)) {
            response
        } else {
            // Trace with maxRetries 2: the first retryable response has retryCount 0, so login
            // runs and the call recurses with 1. A second retryable response gives 1 + 1 == 2, so
            // there is no login and that response is returned. At most two requests are made.
            if (retryCount + 1 != maxRetries) GatewayLoginOperate.refreshGatewayLogin()
            if (retryCount + 1 >= maxRetries) response
            else syncAndWrap(syncOptions, retryCount + 1, maxRetries, syncState)
        }
    }
}
