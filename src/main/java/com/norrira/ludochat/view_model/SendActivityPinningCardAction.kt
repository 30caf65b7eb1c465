/*
 * Requests that a prop pin a card in a room through the gateway, then shows a toast with the
 * result. `execute` waits up to ten seconds for the gateway login state. Depending on that state,
 * it either gives back an empty, timeout or wrapped error response, or ensures a stored login and
 * runs the sync through the local retry helper. Only a successful response leads to a toast, and
 * the reply data decides which message is shown.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.ext_fun.replaceX
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.R
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.ClassDataReplyDataModel
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.gatewayCompleteState
import com.norrira.ludochat.network.isClientError
import tracking.ToastUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.milliseconds
import com.norrira.ludochat.network.DelegatingErrorListener

/**
 * The room and prop ids are passed unchanged to every sync call this action makes.
 */
internal class SendActivityPinningCardAction(
    private val roomId: Long,
    private val propId: Long,
) {
    suspend fun execute() {
        // One policy instance is shared by both sync attempts inside syncWithRetrying.
        val retryPolicy = FetchPolicy.RetryCountPolicy()

        // Logs in when no gateway login is stored; returns the failed login response, or null to go on.
        suspend fun needsLogin(): ApiResponse<*>? {
            val localLoginModel = AccountManager.getGatewayLoginModel()
            if (localLoginModel != null) {
                return null
            }
            val loginResp = GatewayLoginOperate.refreshGatewayLogin()
            return if (loginResp.isSuccess()) null else loginResp
        }

        // Runs the sync at most twice, logging in again before the second try after a client error.
        suspend fun syncWithRetrying(): ApiResponse<*> {
            // The same listener instance is reused for the first and the retried sync.
            val interval = DelegatingErrorListener(null)
            var attempt = 0
            var result = syncPremiseGateway(retryPolicy, interval, true, roomId = roomId, propId = propId)
            while (result.isClientError()) {
                attempt++
                if (attempt != 2) {
                    GatewayLoginOperate.refreshGatewayLogin()
                }
                if (attempt >= 2) {
                    break
                }
                result = syncPremiseGateway(retryPolicy, interval, true, roomId = roomId, propId = propId)
            }
            return result
        }

        // A null from withTimeoutOrNull means the ten-second wait ran out, which maps to the
        // timeout branch at the end.
        val response =
            when (val loginState = withTimeoutOrNull(10_000L.milliseconds) {
                gatewayCompleteState()
            }) {
                GatewayLoginOperate.IdleState,
                is GatewayLoginOperate.LoadingState,
                -> ApiResponse.empty()

                is GatewayLoginOperate.ErrorState -> {
                    val failure = loginState.errorResponse
                    // Only a cancellation failure still goes on to log in and sync; any other
                    // failure is passed back without calling the gateway.
                    if (failure.isCancellationException()) {
                        val relogin = needsLogin()
                        if (relogin != null) {
                            // Copies the login failure's code, message and apiError into a
                            // data-less response, so every branch yields the same reply type.
                            ApiResponse<ClassDataReplyDataModel>(relogin.code, relogin.message, null).also { it.apiError = relogin.apiError }
                        } else {
                            syncWithRetrying()
                        }
                    } else {
                        ApiResponse<ClassDataReplyDataModel>(failure.code, failure.message, null).also { it.apiError = failure.apiError }
                    }
                }

                is GatewayLoginOperate.SuccessState -> {
                    val relogin = needsLogin()
                    if (relogin != null) {
                        ApiResponse<ClassDataReplyDataModel>(relogin.code, relogin.message, null).also { response ->
                            response.apiError = relogin.apiError
                        }
                    } else {
                        syncWithRetrying()
                    }
                }

                null -> ApiResponse.timeout()
            }

        if (response.isSuccess()) {
            // If the data is null, or has no setTop, remainingSeconds falls back to 0 and the
            // plain message is shown.
            val data = response.data as ClassDataReplyDataModel?
            val remainingSeconds = data?.setTop?.remainingSeconds ?: 0L
            if (remainingSeconds > 0) {
                val simpleDateFormat = SimpleDateFormat("HH:mm:ss", Locale.ENGLISH)
                // Formatting in GMT makes the elapsed-time value print without a local offset,
                // e.g. 3725 seconds becomes 01:02:05.
                simpleDateFormat.timeZone = TimeZone.getTimeZone("GMT")
                val date = simpleDateFormat.format(Date(remainingSeconds * 1000))
                ToastUtil.showShort(getString3(R.string.C_1470_0037).replaceX(date))
            } else {
                ToastUtil.showShort(getString3(R.string.C_1470_0036))
            }
        }
    }
}
