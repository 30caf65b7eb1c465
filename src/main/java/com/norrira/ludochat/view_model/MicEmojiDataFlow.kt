/*
 * Loads the mic emoji list and emits exactly one ApiResponse to the given collector per call. It
 * waits up to ten seconds for the gateway to settle and maps the resulting state to a response.
 * When no account is held, it logs in first, then runs the sync request with at most one re-login
 * and retry. Gateway and login failures are rewrapped as emoji-list responses that keep the code,
 * message and apiError.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.network.needsGatewayRetry
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.MicEmojiJson
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.GatewayLoginOperate.GatewayState
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.gatewayCompleteState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.milliseconds

class MicEmojiDataFlow {

    suspend operator fun invoke(
        collector: FlowCollector<ApiResponse<List<MicEmojiJson>>>
    ): Unit {
        val syncOptions = FetchPolicy.RetryCountPolicy()
        // A null state means the ten-second wait ran out, which resolve turns into noLogin.
        val state = withTimeoutOrNull(10_000L.milliseconds) { gatewayCompleteState() }

        val result = resolve(
            state = state,
            syncOptions = syncOptions
        )

        collector.emit(result)
    }

    private suspend fun resolve(
        state: GatewayState?,
        syncOptions: FetchPolicy.RetryCountPolicy
    ): ApiResponse<List<MicEmojiJson>> {
        return when (state) {
            GatewayLoginOperate.IdleState, GatewayLoginOperate.LoadingState -> ApiResponse.empty()
            is GatewayLoginOperate.ErrorState -> {
                // Only a cancelled gateway attempt goes on to login and sync; any other gateway
                // error is returned as is.
                if (!state.errorResponse.isCancellationException()) {
                    return copyResponse(source = state.errorResponse)
                }
                // Login runs only when there is no current account, and a failed login ends the
                // call with its error.
                if (AccountManager.getGatewayLoginModel() == null) {
                    val loginResponse = GatewayLoginOperate.refreshGatewayLogin()
                    if (!loginResponse.isSuccess) return copyResponse(source = loginResponse)
                }
                syncWithRetry(syncOptions = syncOptions)
            }
            null -> ApiResponse.timeout()
            GatewayLoginOperate.SuccessState -> {
                if (AccountManager.getGatewayLoginModel() == null) {
                    val loginResponse = GatewayLoginOperate.refreshGatewayLogin()
                    if (!loginResponse.isSuccess) return copyResponse(source = loginResponse)
                }
                syncWithRetry(syncOptions = syncOptions)
            }
        }
    }

    private suspend fun syncWithRetry(
        syncOptions: FetchPolicy.RetryCountPolicy
    ): ApiResponse<List<MicEmojiJson>> {
        // The same handler is shared by the first request and the retry.
        val errorHandler = DelegatingErrorListener(null)
        var result: ApiResponse<List<MicEmojiJson>> =
            fetchMicEmojis(config = syncOptions, gatewayErrorIgnoreInternalHandle = errorHandler)
        var retryCount = 0
        // On a retryable failure, log in again and repeat the request, at most two attempts in total
        while (needsGatewayRetry(response = result)) {
            // Trace: a first retryable result sets the count to 1, so it logs in and syncs again;
            // a second sets it to 2, skips login and breaks with that result.
            retryCount++
            if (retryCount != 2) {
                GatewayLoginOperate.refreshGatewayLogin()
            }
            if (retryCount >= 2) break
            result = fetchMicEmojis(config = syncOptions, gatewayErrorIgnoreInternalHandle = errorHandler)
        }
        return result
    }

    private fun copyResponse(
        source: ApiResponse<*>
    ): ApiResponse<List<MicEmojiJson>> {
        // The copy carries no data, so the caller gets only the failure details.
        return ApiResponse<List<MicEmojiJson>>(source.code, source.message, null).apply {
            apiError = source.apiError
        }
    }
}
