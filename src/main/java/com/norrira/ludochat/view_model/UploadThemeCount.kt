/*
 * Emits a single upload theme count into a flow after waiting up to ten seconds for the gateway
 * login to settle. The final gateway state decides whether the request runs, an error is passed
 * on, or an empty or timeout response is used. The emitted value falls back to 0 when the response
 * has no data.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.gatewayCompleteState
import com.norrira.ludochat.network.isClientError
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.milliseconds

private suspend fun FlowCollector<Int>.emitUploadThemeCount() {
    // One policy instance is shared by every attempt made through the request lambda.
    val policy = FetchPolicy.RetryCountPolicy()

    // Logs in to the gateway when needed, then runs the request up to twice,
    // logging in again after a client error before the second attempt.
    suspend fun requestWithGatewayLogin(): ApiResponse<Int> {
        //没门禁
        if (AccountManager.getGatewayLoginModel() == null) {
            val ensureLoggedInResponse = GatewayLoginOperate.refreshGatewayLogin()
            if (!ensureLoggedInResponse.isSuccess) {
                // Copies the login failure's code, message and apiError into an Int response with
                // null data.
                return ApiResponse<Int>(ensureLoggedInResponse.code, ensureLoggedInResponse.message, null).apply { apiError = ensureLoggedInResponse.apiError }
            }
        }
        val errorListener = DelegatingErrorListener(null)
        val request: suspend () -> ApiResponse<Int> = {
            uploadThemeCountSync(policy, errorListener, true)
        }
        var mtApiResponse: ApiResponse<Int> = ApiResponse.empty()
        var isNeedRefresh = 0
        // With a client error on the first try, login is refreshed and the request retried once; a
        // second client error is returned without refreshing again.
        while (isNeedRefresh < 2) {
            mtApiResponse = request()
            if (!mtApiResponse.isClientError()) {
                break
            }
            isNeedRefresh++
            if (isNeedRefresh != 2) {
                GatewayLoginOperate.refreshGatewayLogin()
            }
        }
        return mtApiResponse
    }

    // A null result means the ten-second wait ran out.
    val apiResponse: ApiResponse<Int> = when (val finalState = withTimeoutOrNull(10000.milliseconds) { gatewayCompleteState() }) {
        is GatewayLoginOperate.LoadingState,
        GatewayLoginOperate.IdleState -> ApiResponse.empty()
        is GatewayLoginOperate.SuccessState -> requestWithGatewayLogin()
        is GatewayLoginOperate.ErrorState -> finalState.errorResponse.takeIf { !it.isCancellationException }?.let {
            ApiResponse<Int>(it.code, it.message, null).apply { apiError = it.apiError }
        } ?: requestWithGatewayLogin()
        null -> ApiResponse.timeout()
    }
    emit(apiResponse.data ?: 0)
}
