/*
 * Sends one request built from roomId and currentFollow through the gateway, then hands the
 * outcome to a success or failure callback on the main thread. invoke calls resolve, which first
 * waits up to ten seconds for the gateway login state and picks a path from it. On the retry and
 * cancelled paths it makes sure a session exists, builds the request action and runs it at most
 * twice, logging in between. copyError turns a login or gateway error into a response with no
 * data, and the companion's dispatchResponse picks the callback by isSuccess.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.network.needsGatewayRetry
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.isMainThread
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.gatewayCompleteState
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Both callbacks are nullable; when the one matching the outcome is null, the response is dropped
 * without any other notice.
 */
private class FollowRoomBlock(
    private val roomId: Long,
    private val currentFollow: Int,
    private val successCall: ((ApiResponse<*>) -> Unit)?,
    private val failCall: ((ApiResponse<*>) -> Unit)?,
) {
    /**
     * The scope parameter is not read. The response is resolved on the caller's context, and only
     * the callback dispatch moves to Dispatchers.Main when the caller is off the main thread.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        val resolved: ApiResponse<*> = resolve()
        val dispatch: () -> Unit = { dispatchResponse(resolved, successCall, failCall) }
        val isMain = isMainThread()
        if (isMain) {
            dispatch()
        } else {
            withContext(Dispatchers.Main) {
                dispatch()
            }
        }
    }

    /**
     * Every branch either returns early with the error from a failed step or ends with the last
     * attempt's result.
     */
    private suspend fun resolve(): ApiResponse<*> {
        // When set, a failed or timed-out gateway login still goes on to the request.
        val proceedOnGatewayFailure = false
        val options = FetchPolicy.RetryCountPolicy()
        // withTimeoutOrNull yields null when no state arrives within 10000 ms, and the null branch
        // below handles that case.
        val completeState: GatewayLoginOperate.GatewayState? = withTimeoutOrNull(10000.milliseconds) {
            gatewayCompleteState()
        }
        // The Authenticated and Pending states map straight to a gateway error without sending the
        // request.
        return when (completeState) {
            is GatewayLoginOperate.LoadingState,
            GatewayLoginOperate.LoadingState,
            -> ApiResponse.unknown()

            is GatewayLoginOperate.SuccessState -> {
                // A login runs only when there is no current session. A failed login ends resolve
                // here, with its code, message and apiError copied into the returned error.
                if (AccountManager.getGatewayLoginModel() == null) {
                    val loginResult: ApiResponse<Unit> = GatewayLoginOperate.refreshGatewayLogin()
                    if (!loginResult.isSuccess) {
                        return copyError(loginResult)
                    }
                }
                // The action is built once and reused, so both attempts send the same roomId and
                // currentFollow.
                val action: suspend () -> ApiResponse<*> =
                    syncPremiseGatewayDefault<Unit>(
                        options = options,
                        handler = DelegatingErrorListener(null),
                        skipAuthCheck = false,
                        retryConfig = null,
                        roomId = roomId,
                        currentFollow = currentFollow,
                    )
                // At most two attempts, logging in again between them.
                var attempts = 0
                var result: ApiResponse<*>
                // Trace: the first result needs relogin, so attempts becomes 1, login runs and the
                // loop repeats. If the second result also needs relogin, attempts becomes 2, no
                // login runs, and the loop exits with that second result. Any result that does not
                // need relogin is returned at once. The result of the login between attempts is
                // not checked.
                do {
                    result = action()
                    if (!needsGatewayRetry(result)) {
                        return result
                    }
                    attempts++
                    if (attempts != 2) {
                        GatewayLoginOperate.refreshGatewayLogin()
                    }
                } while (attempts < 2)
                result
            }

            is GatewayLoginOperate.IdleState -> {
                val error: ApiResponse<*> = completeState.errorResponse
                // With proceedOnGatewayFailure false, the cancelled state continues only when its
                // error is a cancellation exception; any other error is copied and returned.
                if (!proceedOnGatewayFailure && !error.isCancellationException) {
                    return copyError(error)
                }
                if (AccountManager.getGatewayLoginModel() == null) {
                    val loginResult: ApiResponse<Unit> = GatewayLoginOperate.refreshGatewayLogin()
                    if (!loginResult.isSuccess) {
                        return copyError(loginResult)
                    }
                }
                val action: suspend () -> ApiResponse<*> =
                    syncPremiseGatewayDefault<Unit>(
                        options = options,
                        handler = DelegatingErrorListener(null),
                        skipAuthCheck = false,
                        retryConfig = null,
                        roomId = roomId,
                        currentFollow = currentFollow,
                    )
                var attempts = 0
                var result: ApiResponse<*>
                do {
                    result = action()
                    if (!needsGatewayRetry(result)) {
                        return result
                    }
                    attempts++
                    if (attempts != 2) {
                        GatewayLoginOperate.refreshGatewayLogin()
                    }
                } while (attempts < 2)
                result
            }

            null -> {
                // With the flag false, a timed-out wait always returns a timeout error here, so
                // the steps below run only if the flag is set.
                if (!proceedOnGatewayFailure) {
                    return ApiResponse.timeout()
                }
                if (AccountManager.getGatewayLoginModel() == null) {
                    val loginResult: ApiResponse<Unit> = GatewayLoginOperate.refreshGatewayLogin()
                    if (!loginResult.isSuccess) {
                        return copyError(loginResult)
                    }
                }
                val action: suspend () -> ApiResponse<*> =
                    syncPremiseGatewayDefault<Unit>(
                        options = options,
                        handler = DelegatingErrorListener(null),
                        skipAuthCheck = false,
                        retryConfig = null,
                        roomId = roomId,
                        currentFollow = currentFollow,
                    )
                var attempts = 0
                var result: ApiResponse<*>
                do {
                    result = action()
                    if (!needsGatewayRetry(result)) {
                        return result
                    }
                    attempts++
                    if (attempts != 2) {
                        GatewayLoginOperate.refreshGatewayLogin()
                    }
                } while (attempts < 2)
                result
            }
        }
    }

    /**
     * Builds a new response with null data so that an error of any payload type can be returned as
     * ApiResponse<*>; code, message and apiError carry over.
     */
    private fun copyError(error: ApiResponse<*>): ApiResponse<*> {
        val result = ApiResponse<Nothing?>(error.code, error.message, null)
        result.apiError = error.apiError
        return result
    }

    companion object {
        /**
         * Returns whatever the chosen callback returns, or null when that callback is absent;
         * invoke ignores this value.
         */
        private fun dispatchResponse(
            response: ApiResponse<*>,
            success: ((ApiResponse<*>) -> Unit)?,
            failure: ((ApiResponse<*>) -> Unit)?,
        ): Unit? {
            return if (response.isSuccess) {
                success?.invoke(response)
            } else {
                failure?.invoke(response)
            }
        }
    }
}
