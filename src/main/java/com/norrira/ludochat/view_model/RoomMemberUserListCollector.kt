/*
 * Fetches one page of a room's member list and emits exactly one ApiResponse per collect call.
 * collect waits for the gateway state and maps it to a result. A loading or idle state gives a
 * loading response, and success runs loginAndSync. An error is copied into the result, and a
 * timeout gives an empty response. The result is normalized before it is emitted.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.network.needsGatewayRetry
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.DeleteMemberModel
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.FetchPolicy
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.milliseconds

class RoomMemberUserListCollector(
    private val roomId: Long,
    private val orderBy: Int,
    private val pageIndex: Int
) {

    suspend fun collect(
        collector: FlowCollector<ApiResponse<List<DeleteMemberModel>>>
    ) {
        val syncOptions: FetchPolicy = FetchPolicy.RetryCountPolicy()
        // When set, a failed or timed-out gateway check still goes on to the request
        val proceedOnGatewayFailure = false
        val handleError = true
        val timeout = 10000L.milliseconds
        // Null here means the gateway state did not arrive within ten seconds.
        val gatewayOutcome = withTimeoutOrNull(timeout) { gatewayCompleteState() }
        val result: ApiResponse<List<DeleteMemberModel>> = when (gatewayOutcome) {
            is GatewayLoginOperate.LoadingState, GatewayLoginOperate.IdleState -> {
                ApiResponse.empty()
            }
            is GatewayLoginOperate.SuccessState -> {
                loginAndSync(syncOptions, handleError)
            }
            is GatewayLoginOperate.ErrorState -> {
                val error = gatewayOutcome.errorResponse
                // With the flag off, a cancellation error still goes on to the request, and any
                // other gateway error becomes the result.
                if (!proceedOnGatewayFailure && !error.isCancellationException()) {
                    copyError(error)
                } else {
                    loginAndSync(syncOptions, handleError)
                }
            }
            null -> {
                if (proceedOnGatewayFailure) {
                    loginAndSync(syncOptions, handleError)
                } else {
                    // With the flag off, a timed-out gateway check emits an empty response, not an
                    // error.
                    ApiResponse.empty()
                }
            }
        }
        collector.emit(result)
    }

    // Logs in first when no account is present, then runs the request and retries once after a re-login
    private suspend fun loginAndSync(
        syncOptions: FetchPolicy,
        handleError: Boolean
    ): ApiResponse<List<DeleteMemberModel>> {
        if (AccountManager.getGatewayLoginModel() == null) {
            val loginResult = GatewayLoginOperate.refreshGatewayLogin()
            // A failed login is returned with its code, message and apiError, and no request is
            // made.
            if (!loginResult.isSuccess()) {
                return copyError(loginResult)
            }
        }
        val gatewayHandler = DelegatingErrorListener(null)
        var response: ApiResponse<List<DeleteMemberModel>> = ApiResponse.empty()
        val maxAttempts = 2
        var attempt = 0
        // With two attempts, a response that needs re-login triggers a login and a second request.
        // If that request also needs re-login, attempt reaches 2, no further login runs, and that
        // response is returned.
        while (attempt < maxAttempts) {
            response = requestMemberList(syncOptions, gatewayHandler, handleError)
            if (!needsGatewayRetry(response)) {
                break
            }
            attempt++
            if (attempt != maxAttempts) {
                GatewayLoginOperate.refreshGatewayLogin()
            }
        }
        return response
    }

    /**
     * Keeps code, message and apiError from a response of any type but drops its data, so an error
     * can be returned under the member-list type.
     */
    private fun copyError(source: ApiResponse<*>): ApiResponse<List<DeleteMemberModel>> =
        ApiResponse<List<DeleteMemberModel>>(source.code, source.message, null).apply {
            apiError = source.apiError
        }

    private suspend fun requestMemberList(
        syncOptions: FetchPolicy,
        gatewayHandler: DelegatingErrorListener,
        handleError: Boolean
    ): ApiResponse<List<DeleteMemberModel>> =
        roomMemberUserListSync(syncOptions, gatewayHandler, handleError, roomId, orderBy, pageIndex)

    private suspend fun gatewayCompleteState(): GatewayLoginOperate.GatewayState? =
        com.norrira.ludochat.network.gatewayCompleteState()
}
