/*
 * Fetches a RoomActHReply for one activity id and posts it to the given LiveData. invokeSuspend
 * runs resolve, which waits for the gateway state, then ensures an account exists, then sends the
 * request with at most one retry. Each early exit hands back a pending, empty or copied error
 * response, and the request is then never sent.
 */
package com.norrira.ludochat.view_model

import androidx.lifecycle.MutableLiveData
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.proto.RoomActHReply
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.milliseconds
import com.norrira.ludochat.network.needsGatewayRetry
import com.norrira.ludochat.network.gatewayCompleteState

internal class CheckShareActivityTask(
    private val result: MutableLiveData<ApiResponse<RoomActHReply>>,
    private val activityId: Long
) {

    private val maxAttempts = 2

    private suspend fun resolve(): ApiResponse<RoomActHReply> {
        val options = FetchPolicy.RetryCountPolicy()
        // A null result means the gateway state did not arrive within ten seconds, which leads to
        // an empty response.
        val gatewayState = withTimeoutOrNull(10_000.milliseconds) {
            gatewayCompleteState()
        }

        when (gatewayState) {
            is GatewayLoginOperate.LoadingState,
            GatewayLoginOperate.IdleState -> return ApiResponse.empty()
            is GatewayLoginOperate.ErrorState -> if (gatewayState.errorResponse.isCancellationException) {
                // A cancelled gateway sync is not reported; the request is still made.
            } else {
                return gatewayState.errorResponse.copyOf()
            }

            is GatewayLoginOperate.SuccessState -> Unit
            null -> return ApiResponse.empty()
        }

        // A non-null value is the failed login response and ends the call before any request.
        loginIfNeeded()?.let { return it }

        val action = SyncPremiseGatewayDefault2(
            options,
            DelegatingErrorListener(null), true, activityId)::invoke
        return runWithRetries(action)
    }

    private suspend fun loginIfNeeded(): ApiResponse<RoomActHReply>? {
        if (AccountManager.getGatewayLoginModel() != null) return null
        val loginState = GatewayLoginOperate.refreshGatewayLogin()
        return if (loginState.isSuccess) null else loginState.copyOf()
    }

    private suspend fun runWithRetries(
        action: suspend () -> ApiResponse<RoomActHReply>
    ): ApiResponse<RoomActHReply> {
        var attempt = 0
        var current = action()
        // With maxAttempts 2, a retryable first result raises attempt to 1, so one retry runs; a
        // second retryable result raises it to 2 and is returned as is.
        while (needsGatewayRetry(current) && ++attempt < maxAttempts) {
            GatewayLoginOperate.refreshGatewayLogin()
            current = action()
        }
        return current
    }

    suspend fun invokeSuspend() {
        // LiveData.value may only be set on the main thread, so this must be called from a main
        // dispatcher.
        result.value = resolve()
    }

    private fun ApiResponse<*>.copyOf(): ApiResponse<RoomActHReply> {
        // Keeps code, message and apiError but drops the body, so an error of any response type
        // can be returned as this type.
        return ApiResponse<RoomActHReply>(code, message, null).also { copy ->
            copy.apiError = this@copyOf.apiError
        }
    }
}
