/*
 * Searches rooms by keyword and page and emits one ApiResponse, chosen by the gateway's login
 * state. It waits up to 10 seconds for that state. A timeout emits a timeout response, and an
 * authenticated or cancelled login emits a loading response. A failed login is passed on as an
 * error unless the failure is a cancellation. In the cancellation and retry cases, it reconnects
 * first when there is no session, then runs the full-sync search through retrySync.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.network.needsGatewayRetry
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.toSearchKeyword
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.gatewayCompleteState
import com.norrira.ludochat.network.syncPremiseGatewayAttempt
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
internal suspend fun FlowCollector<ApiResponse<List<RoomInfoModel>>>.searchRooms(
    value: String?,
    pageIndex: Int
) {
    val keyword = value.toSearchKeyword()
    val retryConfig = FetchPolicy.RetryCountPolicy()
    // withTimeoutOrNull returns null if gatewayCompleteState takes longer than 10000 ms, which
    // leads to the null branch.
    when (val lifecycleState = withTimeoutOrNull(timeout = 10000.milliseconds) {
        gatewayCompleteState()
    }) {
        null -> emit(ApiResponse.timeout())

        is GatewayLoginOperate.ErrorState -> {
            val errorData = lifecycleState.errorResponse
            // Only a cancelled failure leads to a search; any other error is copied into a new
            // response with the same code, message and apiError but no data.
            if (errorData.isCancellationException()) {

                // A reconnect is tried only when no session exists; if it fails, the search stops
                // with the login error.
                if (AccountManager.getGatewayLoginModel() == null) {
                    val loginResponse = GatewayLoginOperate.refreshGatewayLogin()
                    if (!loginResponse.isSuccess()) {
                        emit(
                            ApiResponse(
                                loginResponse.code,
                                loginResponse.message,
                                null
                            ).apply {
                                this.apiError = loginResponse.apiError
                            }
                        )
                        return
                    }
                }

                // With maxAttempts = 2, the search runs at most twice, with at most one reconnect
                // between the two tries.
                val resp = retrySync(
                    maxAttempts = 2
                ) {
                    syncPremiseGatewayAttempt(
                        syncRequestConfig = retryConfig,
                        errorHandler = DelegatingErrorListener(null),
                        needFullSync = true,
                        paramMap = null,
                        paramString = keyword,
                        page = pageIndex
                    )
                }
                emit(resp as ApiResponse<List<RoomInfoModel>>)
            } else
                emit(
                    ApiResponse(
                        errorData.code,
                        errorData.message,
                        null
                    ).apply {
                        this.apiError = errorData.apiError
                    })
        }

        is GatewayLoginOperate.LoadingState,
        GatewayLoginOperate.IdleState -> {
            // No search is sent in these states; the collector only sees a loading response.
            emit(ApiResponse.empty())
        }

        is GatewayLoginOperate.SuccessState -> {

            // This uses the same session check and reconnect as the cancelled-failure branch.
            if (AccountManager.getGatewayLoginModel() == null) {
                val loginResponse = GatewayLoginOperate.refreshGatewayLogin()
                if (!loginResponse.isSuccess()) {
                    emit(
                        ApiResponse(
                            loginResponse.code,
                            loginResponse.message,
                            null
                        ).apply {
                            this.apiError = loginResponse.apiError
                        }
                    )
                    return
                }
            }

            val resp = retrySync(
                maxAttempts = 2
            ) {
                syncPremiseGatewayAttempt(
                    syncRequestConfig = retryConfig,
                    errorHandler = DelegatingErrorListener(null),
                    needFullSync = true,
                    paramMap = null,
                    paramString = keyword,
                    page = pageIndex
                )
            }
            emit(resp as ApiResponse<List<RoomInfoModel>>)
        }
    }
}

// Repeats the attempt while the response asks for a retry, reconnecting in between,
// and gives up after maxAttempts failed responses.
private suspend fun retrySync(
    maxAttempts: Int,
    attempt: suspend () -> ApiResponse<List<RoomInfoModel>>
): ApiResponse<List<RoomInfoModel>> {
    var failedCount = 0
    var resp = attempt()
    // Trace with maxAttempts 2: a retryable first response makes failedCount 1, so reconnect runs
    // and a second attempt follows; a retryable second response makes failedCount 2, which skips
    // reconnect and returns that response.
    while (needsGatewayRetry(resp)) {
        failedCount++
        if (failedCount != maxAttempts) {
            // The result of reconnect is ignored; the next attempt runs either way.
            GatewayLoginOperate.refreshGatewayLogin()
        }
        if (failedCount >= maxAttempts) {
            return resp
        }
        resp = attempt()
    }
    // Reached as soon as a response needs no retry, which may be the first one.
    return resp
}
