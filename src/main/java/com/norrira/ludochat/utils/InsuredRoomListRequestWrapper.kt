/*
 * Loads the room list through the gateway, first checking the gateway login state to decide
 * whether to send a request at all. lastRequestBody waits for that state and may log in through
 * ensureLoginAndGetFailedResult. It then calls requestWithRelogin, which wraps syncPremiseGateway
 * in one extra login round. syncPremiseGateway makes the repository calls with backoff and
 * attaches the last ApiError to the response. copyWithError turns login or gateway failures into
 * list-typed responses, so every path returns the same type.
 */
package com.norrira.ludochat.utils

import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.needsGatewayRetry
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.ApiErrorListener
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.gatewayCompleteState
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import com.norrira.ludochat.ext_fun.logError

abstract class InsuredRoomListRequestWrapper :
    RetryRequestWrapper<List<RoomInfoModel>, ApiResponse<List<RoomInfoModel>>>() {

    override suspend fun lastRequestBody(
        pullToRefresh: Boolean,
    ): ApiResponse<List<RoomInfoModel>> {
        val options = FetchPolicy.RetryCountPolicy()
        val gatewayStateOrNull =
            withTimeoutOrNull(1_000.milliseconds * 10) { gatewayCompleteState() }
        // An idle or loading gateway returns an empty placeholder and sends no request.
        return when (gatewayStateOrNull) {
            is GatewayLoginOperate.IdleState, GatewayLoginOperate.LoadingState -> ApiResponse.empty()
            is GatewayLoginOperate.SuccessState -> {
                val loginFailedResult = ensureLoginAndGetFailedResult()
                loginFailedResult ?: requestWithRelogin(options)
            }

            is GatewayLoginOperate.ErrorState -> if (pullToRefresh || gatewayStateOrNull.errorResponse.isCancellationException()) {
                // A pull-to-refresh, or a gateway error caused by cancellation, still goes through
                // login and request.
                val loginFailedResult = ensureLoginAndGetFailedResult()
                loginFailedResult ?: requestWithRelogin(options)
            } else {
                // Other gateway errors are copied into the list response and no request is made.
                copyWithError(gatewayStateOrNull.errorResponse)
            }

            // After a timeout, only a pull-to-refresh forces the request. Otherwise the result is
            // unavailable.
            null -> if (pullToRefresh) {
                val loginFailedResult = ensureLoginAndGetFailedResult()
                loginFailedResult ?: requestWithRelogin(options)
            } else {
                ApiResponse.unknown()
            }
        }
    }

    // Logs in first when there is no current account; returns the failed login result, if any.
    private suspend fun ensureLoginAndGetFailedResult(): ApiResponse<List<RoomInfoModel>>? {
        // A null return means the caller goes on to the request.
        if (AccountManager.getGatewayLoginModel() != null) return null
        val loginResult = GatewayLoginOperate.refreshGatewayLogin()
        if (loginResult.isSuccess()) return null
        return copyWithError(loginResult)
    }

    // Runs the request at most twice, logging in again between the attempts when the response asks for it.
    private suspend fun requestWithRelogin(options: FetchPolicy): ApiResponse<List<RoomInfoModel>> {
        val errorHandler = DelegatingErrorListener(null)
        // With two retryable responses, attempt becomes 1 and login runs before the loop repeats.
        // Then attempt becomes 2 and the second response is returned without another login.
        var attempt = 0
        while (true) {
            val response = syncPremiseGateway(options, errorHandler, true)
            if (!needsGatewayRetry(response)) return response
            attempt++
            if (attempt != 2) GatewayLoginOperate.refreshGatewayLogin()
            if (attempt >= 2) return response
        }
    }

    private fun copyWithError(response: ApiResponse<*>): ApiResponse<List<RoomInfoModel>> {
        // Copies the code, message and apiError but drops the data, so a failure of any response
        // type fits the list result.
        return ApiResponse<List<RoomInfoModel>>(response.code, response.message, null)
            .also { it.apiError = response.apiError }
    }

    private suspend fun syncPremiseGateway(
        options: FetchPolicy,
        errorHandler: ApiErrorListener,
        autoHandleError: Boolean
    ): ApiResponse<List<RoomInfoModel>> {
        var apiResponse: ApiResponse<List<RoomInfoModel>> = ApiResponse.empty()
        var apiError: ApiError? = null
        // A negative maxRetries is clamped, so at least one attempt always runs.
        val maxRetries = options.retryCount.coerceAtLeast(0)
        // For example, with maxRetries 2 there are three attempts. When retries are enabled, they
        // are separated by backoffDelay(1) and backoffDelay(2).
        repeat(maxRetries + 1) { attempt ->
            try {
                apiResponse = RoomGatewayProtoRepository.getInsuredRoomList()
                // Success returns at once and skips both handleError and the apiError overwrite
                // below.
                if (apiResponse.isSuccess()) return@syncPremiseGateway apiResponse
                val code = apiResponse.code
                // The message comes from the code or from the server, depending on the options.
                // The server text is always kept in originalMessage.
                val msg = if (options.useLocalErrorMessage) apiResponse.codeToMsg() else apiResponse.message
                apiError = ApiError(code, msg).apply { originalMessage = apiResponse.message }
            } catch (t: Throwable) {
                // Rethrown so that coroutine cancellation is not turned into a network error.
                if (t is CancellationException) throw t
                logError { t.printStackTrace() }
                apiResponse = fromThrowable(t)
                apiError = apiResponse.apiError
            }
            if (attempt >= maxRetries || !options.useBackoff) return@repeat
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
        if (autoHandleError) {
            // Only the last attempt's error is handled, on the main dispatcher.
            withContext(Dispatchers.Main.immediate) { apiError?.let { ApiErrorDispatcher.Instance.handler.handle(it, errorHandler) } }
        }
        // Replaces any apiError already on the response with the one from the last attempt.
        apiResponse.apiError = apiError
        return apiResponse
    }

    /**
     * Created once, on first access. With no delegate it claims only the auth codes 400/401.
     */
    val gatewayErrorHandler: ApiErrorListener by lazy {
        DelegatingErrorListener(null)
    }
}
