/*
 * Uploads a picture to a URL through the premise gateway and reports the outcome to an
 * UploadCallback. execute waits up to ten seconds for the gateway login state, then either returns
 * a result at once or goes through loginAndRequest, which logs in first if no login model exists.
 * request then sends the upload and, on a client error, refreshes the login and tries once more.
 * The final response is mapped onto the callback's success or failure methods.
 */
package com.norrira.ludochat.utils

import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.gatewayCompleteState
import com.norrira.ludochat.network.isClientError
import com.norrira.ludochat.ext_fun.syncPremiseGateway
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.milliseconds

private class UploadQnPicUrlTask(private val callback: UploadUtils.UploadCallback, private val uploadBean: UploadUtils.UploadBean, private val url: String) {

    suspend fun execute(scope: CoroutineScope) = this.run {

        val policy = FetchPolicy.RetryCountPolicy()
        // A null result means no login state arrived within 10000 ms; that case becomes
        // ApiResponse.unknown below.
        val login = withTimeoutOrNull(10000.milliseconds) {
            gatewayCompleteState()
        }

        val ret: ApiResponse<String> = when (login) {
            is GatewayLoginOperate.LoadingState -> {
                ApiResponse.empty()
            }

            GatewayLoginOperate.IdleState -> {
                ApiResponse.empty()
            }

            is GatewayLoginOperate.ErrorState -> {
                val response = login.errorResponse
                // Only a cancellation error still goes on to log in and upload; any other login
                // error becomes the upload's result.
                if (!response.isCancellationException()) {
                    errorResponse(response)
                } else {
                    loginAndRequest(policy)
                }
            }

            is GatewayLoginOperate.SuccessState -> {
                loginAndRequest(policy)
            }

            null -> {
                ApiResponse.unknown()
            }
        }


        // Failure code 2 marks a successful response without data; code 1 marks any response that
        // is not a success.
        if (ret.isSuccess()) {
            ret.data?.let {
                callback.onSuccess(it)
            } ?: run {
                callback.onFailed(2)
            }
        } else {
            callback.onFailed(1)
        }
    }

    // Logs in first when no gateway login model exists; a failed login ends the upload with that error.
    private suspend fun loginAndRequest(policy: FetchPolicy.RetryCountPolicy): ApiResponse<String> {
        if (AccountManager.gatewayLoginModel == null) {
            val loginResponse = GatewayLoginOperate.refreshGatewayLogin()
            if (!loginResponse.isSuccess()) {
                return errorResponse(loginResponse)
            }
        }
        return request(policy)
    }

    /**
     * Carries code, message and apiError into a String-typed response with null data, so login
     * failures share the upload's result type.
     */
    private fun errorResponse(response: ApiResponse<*>): ApiResponse<String> =
        ApiResponse<String>(response.code, response.message, null).apply {
            apiError = response.apiError
        }

    // At most two attempts; a client error triggers a fresh login before the second one.
    private suspend fun request(policy: FetchPolicy.RetryCountPolicy) : ApiResponse<String> {
        val max = 2
        // Trace: a client error sets current to 1, refreshes and retries; a second one sets it to
        // 2, breaks and returns that error.
        var current = 0
        val listener = DelegatingErrorListener(null)
        var re: ApiResponse<String> = syncPremiseGateway(policy, listener, true, uploadBean, url)

        while (isClientError(re)) {
            current += 1
            if (current >= max) break
            // The refresh result is not checked; the retry runs either way.
            GatewayLoginOperate.refreshGatewayLogin()
            re = syncPremiseGateway(policy, listener, true, uploadBean, url)
        }
        return re
    }
}
