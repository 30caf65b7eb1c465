/*
 * Asks the gateway about a room's status and emits the resulting VerifyRoomHideData, or null, to a
 * flow collector. It first waits up to ten seconds for the gateway login to settle, then branches
 * on that state: send no request, send a request after an optional login, copy the error of a
 * failed login, or report an unknown error when the wait times out. Requests go through
 * verifyRoomStatusBlock with at most two attempts, and a new login runs between them when the
 * first attempt fails with a retryable error. Each call that returns normally emits exactly one
 * value.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.network.needsGatewayRetry
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.proto.VerifyRoomHideData
import com.norrira.proto.VerifyRoomStatusReply
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.milliseconds
import com.norrira.ludochat.network.gatewayCompleteState

internal suspend fun verifyRoomStatus(roomId: Long, collector: FlowCollector<VerifyRoomHideData?>) {
    val condition = FetchPolicy.RetryCountPolicy()
    val ignoreGatewayFailure = false
    val validToken = true
    // A null result here means the gateway gave no completed state within 10,000 ms; the null
    // branch of the when below handles that case.
    val gatewayState = withTimeoutOrNull(10_000.milliseconds) {
        gatewayCompleteState()
    }
    val execution: ApiResponse<VerifyRoomStatusReply> = when (gatewayState) {
        is GatewayLoginOperate.LoadingState, GatewayLoginOperate.IdleState -> {
            ApiResponse.empty()
        }

        is GatewayLoginOperate.SuccessState -> run {
            // A login is awaited only when no account is present, and a failed login ends this
            // branch with its code, message and apiError copied into a new response.
            if (AccountManager.getGatewayLoginModel() == null) {
                val login = GatewayLoginOperate.refreshGatewayLogin()
                if (!login.isSuccess()) {
                    return@run ApiResponse<VerifyRoomStatusReply>(
                        login.code,
                        login.message,
                        null
                    ).also {
                        it.apiError = login.apiError
                    }
                }
            }
            val errorHandler = DelegatingErrorListener(null)
            val value: suspend () -> ApiResponse<VerifyRoomStatusReply> = {
                verifyRoomStatusBlock(
                    config = condition,
                    handler = errorHandler,
                    autoHandError = validToken,
                    roomId = roomId
                )
            }
            // The loading value is always replaced, because the loop below runs at least once.
            var status: ApiResponse<VerifyRoomStatusReply> = ApiResponse.empty()
            var retry = 0
            // At most two attempts; a retryable error triggers a new login before the next one
            while (retry < 2) {
                status = value()
                if (!needsGatewayRetry(status)) {
                    break
                }
                // The counter is bumped before the test, so a login happens only between the two
                // attempts. For example, if the first attempt is retryable, retry becomes 1 and a
                // login runs; if the second is also retryable, retry becomes 2, no login runs, and
                // the loop exits.
                if (++retry != 2) {
                    GatewayLoginOperate.refreshGatewayLogin()
                }
            }
            // This is the last attempt's response, which may still be a retryable error if both
            // attempts failed that way.
            status
        }

        is GatewayLoginOperate.ErrorState -> run {
            // With ignoreGatewayFailure false, any gateway failure other than a cancellation is
            // returned at once as this function's result.
            if (!ignoreGatewayFailure) {
                val code = gatewayState.errorResponse
                // A cancelled gateway login is not treated as final, so the code falls through to
                // the same login-and-retry path as the LoginRetry state.
                if (!code.isCancellationException()) {
                    return@run ApiResponse<VerifyRoomStatusReply>(
                        code.code,
                        code.message,
                        null
                    ).also {
                        it.apiError = code.apiError
                    }
                }
            }
            if (AccountManager.getGatewayLoginModel() == null) {
                val authentication = GatewayLoginOperate.refreshGatewayLogin()
                if (!authentication.isSuccess()) {
                    return@run ApiResponse<VerifyRoomStatusReply>(
                        authentication.code,
                        authentication.message,
                        null
                    ).also {
                        it.apiError = authentication.apiError
                    }
                }
            }
            val errorHandler = DelegatingErrorListener(null)
            val value: suspend () -> ApiResponse<VerifyRoomStatusReply> = {
                verifyRoomStatusBlock(
                    config = condition,
                    handler = errorHandler,
                    autoHandError = validToken,
                    roomId = roomId
                )
            }
            var status: ApiResponse<VerifyRoomStatusReply> = ApiResponse.empty()
            var retry = 0
            // At most two attempts; a retryable error triggers a new login before the next one
            while (retry < 2) {
                status = value()
                if (!needsGatewayRetry(status)) {
                    break
                }
                if (++retry != 2) {
                    GatewayLoginOperate.refreshGatewayLogin()
                }
            }
            status
        }

        // This branch is reached when the ten-second wait for a gateway state runs out.
        null -> run {
            // No gateway state within the timeout
            if (ignoreGatewayFailure) {
                if (AccountManager.getGatewayLoginModel() == null) {
                    val initialized = GatewayLoginOperate.refreshGatewayLogin()
                    if (!initialized.isSuccess()) {
                        return@run ApiResponse<VerifyRoomStatusReply>(
                            initialized.code,
                            initialized.message,
                            null
                        ).also {
                            it.apiError = initialized.apiError
                        }
                    }
                }
                val errorHandler = DelegatingErrorListener(null)
                val value: suspend () -> ApiResponse<VerifyRoomStatusReply> = {
                    verifyRoomStatusBlock(
                        config = condition,
                        handler = errorHandler,
                        autoHandError = validToken,
                        roomId = roomId
                    )
                }
                var status: ApiResponse<VerifyRoomStatusReply> = ApiResponse.empty()
                var retry = 0
                // At most two attempts; a retryable error triggers a new login before the next one
                while (retry < 2) {
                    status = value()
                    if (!needsGatewayRetry(status)) {
                        break
                    }
                    if (++retry != 2) {
                        GatewayLoginOperate.refreshGatewayLogin()
                    }
                }
                status
            } else {
                // Because ignoreGatewayFailure is false, a timeout yields this response and no
                // request is sent.
                ApiResponse.unknown()
            }
        }
    }
    // Only the nested hideData is emitted, so errors, the loading placeholder and empty replies
    // all reach the collector as null.
    collector.emit(execution.data?.data?.hideData)
}
