/*
 * Creates a room by waiting up to ten seconds for the gateway login to settle, then choosing a
 * path from the settled state. A loading or idle state gives a loading response, and a timeout
 * gives an unavailable response. An error that is not a cancellation is passed back with its code
 * and message. Success, or an error caused by cancellation, first logs in again if no account
 * exists, then sends the request through retryLoop.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.gatewayCompleteState
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.network.needsGatewayRetry
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.QuickCreateRoomModel
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.FetchPolicy
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.milliseconds

/**
 * name and anno are passed unchanged, as positional arguments, to every sync call.
 */
class CreateMyRoomAction(private val name: String, private val anno: String) {

    suspend operator fun invoke(): ApiResponse<QuickCreateRoomModel> {
        val gatewayC = FetchPolicy.RetryCountPolicy()
        // Wait at most 10 seconds for the gateway to reach a settled state; null means timeout.
        return when (
            val state = withTimeoutOrNull(10_000L.milliseconds) {
                gatewayCompleteState()
            }) {

            is GatewayLoginOperate.LoadingState,
            GatewayLoginOperate.IdleState -> {
                ApiResponse.empty()
            }

            is GatewayLoginOperate.SuccessState -> {
                if (AccountManager.getGatewayLoginModel() == null) {
                    val response = GatewayLoginOperate.refreshGatewayLogin()
                    if (!response.isSuccess()) {
                        // This returns from invoke and skips the create request, carrying over the
                        // login failure's code, message and apiError.
                        return response.copyResponse()
                    }
                }
                val errorHandler =
                    DelegatingErrorListener(null)
                retryLoop {
                    createMyRoomSyncPremiseGateway(gatewayC, errorHandler, true, name, anno)
                }
            }

            is GatewayLoginOperate.ErrorState -> {
                val errorResponse = state.errorResponse

                // A cancellation error is handled like success.
                if (!errorResponse.isCancellationException()) {
                    errorResponse.copyResponse()
                } else {
                    if (AccountManager.getGatewayLoginModel() == null) {
                        val response = GatewayLoginOperate.refreshGatewayLogin()
                        if (!response.isSuccess()) {
                            return response.copyResponse()
                        }
                    }
                    val errorHandler =
                        DelegatingErrorListener(null)
                    retryLoop {
                        createMyRoomSyncPremiseGateway(gatewayC, errorHandler, true, name, anno)
                    }
                }
            }

            null -> {
                ApiResponse.unknown<QuickCreateRoomModel>()
            }
        }
    }

    /**
     * Converts a response of any type into the room result type, keeping code, message and
     * apiError but setting data to null.
     */
    private fun <T> ApiResponse<T>.copyResponse(): ApiResponse<QuickCreateRoomModel> {
        return ApiResponse<QuickCreateRoomModel>(code, message, null).also {
            it.apiError = this.apiError
        }
    }

    // Runs the request at most twice, logging in again before the second attempt when the result is retryable.
    private suspend inline fun retryLoop(
        crossinline block: suspend () -> ApiResponse<QuickCreateRoomModel>
    ): ApiResponse<QuickCreateRoomModel> {
        var retryCount = 0
        var result = block()
        while (needsGatewayRetry(result)) {
            // Example: if the first result is retryable, retryCount becomes 1 and a second attempt
            // runs. If that result is also retryable, retryCount becomes 2 and the second result
            // is returned.
            if (++retryCount == 2) {
                break
            }
            // The login result is ignored, so the second attempt runs even if the login fails.
            GatewayLoginOperate.refreshGatewayLogin()
            result = block()
        }
        return result
    }

}
