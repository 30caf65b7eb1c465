/*
 * Turns the gateway login state into one list-data response for a flow collector. resolve waits up
 * to ten seconds for the login state. It then picks one of three request wrappers, or none, based
 * on that state and on whether pull-to-refresh started the load. Before any request it refreshes
 * the gateway login if AccountManager holds no login model, and returns that refresh's failure
 * instead of requesting. Every request goes through retryLoop, and one retry-count policy per
 * resolve is passed to whichever wrapper is built.
 */
package com.norrira.ludochat.ui.vb.fragment.list

import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.GatewayLoginOperate.ErrorState
import com.norrira.ludochat.network.GatewayLoginOperate.IdleState
import com.norrira.ludochat.network.GatewayLoginOperate.LoadingState
import com.norrira.ludochat.network.GatewayLoginOperate.SuccessState
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.gatewayCompleteState
import com.norrira.ludochat.network.isClientError
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.milliseconds

/**
 * Internal flow step that waits for the gateway login state when needed, then
 * runs a list request and retries once more after a client error.
 *
 * @param pullToRefresh True when the flow was started by pull-to-refresh.
 * @param handler Owner of the list request.
 */
private class LoadDataBlock(
    private val pullToRefresh: Boolean,
    private val handler: SuspendListDataHandler,
) {
    /**
     * Emits one terminal API response per collection, either idle, loading,
     * the request result, or a failure mapped from the gateway login.
     *
     * @param collector Collector of [ApiResponse] values.
     */
    suspend fun run(collector: FlowCollector<ApiResponse<Any?>>) {
        // resolve does all the waiting, login refreshing and requesting before this single emit,
        // so each run delivers exactly one value.
        collector.emit(resolve())
    }

    /**
     * Early returns inside the branches turn a failed login refresh or gateway error into an
     * ApiResponse with null data, copying its code, message and apiError.
     */
    private suspend fun resolve(): ApiResponse<Any?> {
        val requestListDataRetryCountPolicy = FetchPolicy.RetryCountPolicy()

        // withTimeoutOrNull cancels the wait after 10,000 ms and yields null, which the null
        // branch handles. Binding the subject lets the ErrorState branch read its errorResponse.
        return when (
            val gatewayLoginResult = withTimeoutOrNull(10_000L.milliseconds) {
                gatewayCompleteState()
            }
        ) {
            // A login still idle or loading after the wait yields an empty response, and no data
            // request is made.
            IdleState,
            is LoadingState,
            -> ApiResponse.empty()

            is SuccessState -> {
                // The refresh runs only when no login model is cached; with a model present the
                // request starts directly.
                if (AccountManager.getGatewayLoginModel() == null) {
                    val ensured = GatewayLoginOperate.refreshGatewayLogin()
                    if (!ensured.isSuccess()) {
                        return ApiResponse(ensured.code, ensured.message, null).apply {
                            this.apiError = ensured.apiError
                        }
                    }
                }
                val apiCall = RetryingApiCall(
                    requestListDataRetryCountPolicy = requestListDataRetryCountPolicy,
                    errorListener = DelegatingErrorListener(null),
                    interceptEmptyData = true,
                    handler = handler,
                )
                retryLoop {
                    apiCall.invoke()
                }
            }

            is ErrorState -> {
                // Outside pull-to-refresh, a gateway error is passed straight through unless it
                // came from cancellation. Pull-to-refresh or a cancellation instead goes on to
                // refresh the login and request with the failure-specific wrapper.
                if (!pullToRefresh && !gatewayLoginResult.errorResponse.isCancellationException()) {
                    return ApiResponse(gatewayLoginResult.errorResponse.code, gatewayLoginResult.errorResponse.message, null).apply {
                        this.apiError = gatewayLoginResult.errorResponse.apiError
                    }
                }
                if (AccountManager.getGatewayLoginModel() == null) {
                    val ensured = GatewayLoginOperate.refreshGatewayLogin()
                    if (!ensured.isSuccess()) {
                        return ApiResponse(ensured.code, ensured.message, null).apply {
                            this.apiError = ensured.apiError
                        }
                    }
                }
                val apiCall = RetryingApiCallOnFailure(
                    requestListDataRetryCountPolicy = requestListDataRetryCountPolicy,
                    errorListener = DelegatingErrorListener(null),
                    interceptEmptyData = true,
                    handler = handler,
                )
                retryLoop {
                    apiCall.invoke()
                }
            }

            // This is the timeout case. Only pull-to-refresh still requests data; an automatic
            // load ends with an empty response.
            null -> {
                if (pullToRefresh) {
                    if (AccountManager.getGatewayLoginModel() == null) {
                        val ensured = GatewayLoginOperate.refreshGatewayLogin()
                        if (!ensured.isSuccess()) {
                            return ApiResponse(ensured.code, ensured.message, null).apply {
                                this.apiError = ensured.apiError
                            }
                        }
                    }
                    val apiCall = RetryingApiCallOnPullToRefresh(
                        requestListDataRetryCountPolicy = requestListDataRetryCountPolicy,
                        errorListener = DelegatingErrorListener(null),
                        interceptEmptyData = true,
                        handler = handler,
                    )
                    retryLoop {
                        apiCall.invoke()
                    }
                } else {
                    ApiResponse.empty()
                }
            }
        }
    }

    /**
     * Retries one time when the first response is a client error after
     * attempting another `ensureLoggedIn` refresh before the second request.
     *
     * @param invokeCall Suspend request that returns one [ApiResponse].
     */
    private suspend fun retryLoop(invokeCall: suspend () -> ApiResponse<Any?>): ApiResponse<Any?> {
        var retryCount = 0
        // The first request always runs, and any result that is not a client error is returned
        // unchanged.
        var result = invokeCall()
        val maxRetry = 2

        // Retry loop with client error handling
        while (result.isClientError) {
            retryCount++

            if (retryCount != maxRetry) {
                // The refresh happens only before the second request, when retryCount is 1. Its
                // result is not checked, and the request repeats either way.
                GatewayLoginOperate.refreshGatewayLogin()
            }

            // Trace: the first call gets a client error, so the count becomes 1, the login
            // refreshes and the request runs again. If that also gets a client error, the count
            // becomes 2 with no refresh and the loop breaks. The second response is returned, so
            // there are at most two requests.
            if (retryCount >= maxRetry) {
                break
            }

            result = invokeCall()
        }
        return result
    }
}
