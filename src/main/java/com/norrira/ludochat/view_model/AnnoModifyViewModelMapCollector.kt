/*
 * Takes an uploaded image's URL info and waits up to ten seconds for the gateway login to settle.
 * Depending on that state, it succeeds at once, copies the gateway error, reports a timeout, or
 * sends a sync request with re-login. The outcome becomes a Result carrying value.appendSizeUrl on
 * success, or a failure exception plus a toast, and is passed to the wrapped collector.
 * syncWithRetry logs in first when no token exists and makes at most two attempts.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.toThrowable
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.network.needsGatewayRetry
import com.norrira.ludochat.R
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.GatewayLoginOperate.LoadingState
import com.norrira.ludochat.network.GatewayLoginOperate.ErrorState
import com.norrira.ludochat.network.GatewayLoginOperate.IdleState
import com.norrira.ludochat.network.GatewayLoginOperate.SuccessState
import com.norrira.ludochat.network.GatewayLoginOperate.GatewayState
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.techtrace.tracer.biz.uploadpic.UploadPicBizType
import tracking.ToastUtil
import app.span.TechTraceUploader
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.FlowCollector
import kotlin.time.Duration.Companion.milliseconds
import com.norrira.ludochat.network.DelegatingErrorListener

/**
 * Adapts a flow of ImageUrlInfo into a flow of Result<String>, emitting exactly one Result to the
 * wrapped collector for each input value.
 */
class AnnoModifyViewModelMapCollector(private val collector: FlowCollector<Result<String>>) :
    FlowCollector<ImageUrlInfo> {
    override suspend fun emit(value: ImageUrlInfo) {
        TechTraceUploader.traceUploadStart(UploadPicBizType.ROOM_ANNOUNCEMENT)
        val retryConfig = FetchPolicy.RetryCountPolicy()
        // When set, the request is sent even if the gateway failed or timed out
        val ignoreGatewayState = false
        var loginState: GatewayState?
        loginState = withTimeoutOrNull(10000L.milliseconds) {
            GatewayLoginOperate.awaitGatewayState()
        }
        val obj = when (loginState) {
            is LoadingState, IdleState.PendingInstance -> {
                ApiResponse.success()
            }

            is SuccessState -> {
                syncWithRetry(retryConfig, value)
            }

            is ErrorState -> {
                val originalResponse = loginState.errorResponse
                // A cancellation error falls through to a fresh sync. Because ignoreGatewayState
                // is false, every other gateway failure is copied and returned.
                if (!ignoreGatewayState && !originalResponse.isCancellationException()) {
                    copyError(originalResponse)
                } else {
                    syncWithRetry(retryConfig, value)
                }
            }

            null -> {
                if (ignoreGatewayState) {
                    syncWithRetry(retryConfig, value)
                } else {
                    // With ignoreGatewayState false, a timed-out wait returns a timeout response
                    // and nothing is sent.
                    ApiResponse.timeout()
                }
            }

        }
        val result = if (obj.isSuccess()) {
            Result.success(value.appendSizeUrl)
        } else {
            // The toast is shown for every non-success outcome before the failure is emitted.
            ToastUtil.showShort(getString3(R.string.C_1480_0027))
            Result.failure(
                obj.toThrowable()
            )
        }
        collector.emit(
            result
        )
    }

    // Logs in when no token is present, then sends the request, logging in again between attempts
    private suspend fun syncWithRetry(
        retryConfig: FetchPolicy.RetryCountPolicy,
        value: ImageUrlInfo
    ): ApiResponse<*> {
        if (AccountManager.getGatewayLoginModel() == null) {
            val loginResponse = GatewayLoginOperate.refreshGatewayLogin()
            if (!loginResponse.isSuccess()) {
                return copyError(loginResponse)
            }
        }
        val tracker = DelegatingErrorListener(null)
        val block: suspend () -> ApiResponse<*> = {
            syncOnce(retryConfig, tracker, false, null, value)
        }
        var response: ApiResponse<*> = ApiResponse.success()
        val maxAttempts = 2
        var attempt = 0
        while (attempt < maxAttempts) {
            response = block()
            if (!needsGatewayRetry(response)) {
                return response
            }
            // Example: on the first relogin response, attempt becomes 1, which is not 2, so
            // login() runs. On the second, attempt becomes 2, the loop ends, and that response is
            // returned without another login.
            if (++attempt != maxAttempts) {
                GatewayLoginOperate.refreshGatewayLogin()
            }
        }
        return response
    }

    /**
     * Keeps the original code, message and apiError but drops the data to null, so the copy can be
     * typed as ApiResponse<Any>.
     */
    private fun copyError(originalResponse: ApiResponse<*>): ApiResponse<Any> {
        return ApiResponse<Any>(
            originalResponse.code,
            originalResponse.message,
            null
        ).apply {
            this.apiError = originalResponse.apiError
        }
    }
}
