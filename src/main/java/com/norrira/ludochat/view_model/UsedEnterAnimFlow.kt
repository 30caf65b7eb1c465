/*
 * Runs one request for a shop's used in-room entry animation as a flow extension, choosing a
 * branch by the first settled gateway login state and emitting ApiResponse values to the
 * collector. The ready state and a cancelled login share one path: an optional re-login, a request
 * through syncPremiseGatewayDefault, then a bounded retry loop. Other failures are forwarded as
 * error responses.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.network.needsGatewayRetry
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.proto.UsedINRoomSpecialByUserIdReply
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.milliseconds

/**
 * Waits for the gateway login state, logs in again when no account is present and then requests the
 * used entry animation, retrying once after a fresh gateway login.
 */
internal suspend fun FlowCollector<ApiResponse<UsedINRoomSpecialByUserIdReply>>.usedEnterAnimFlow(shopId: Int) {
    // Built once and reused by every request attempt, so all attempts run with the same sync
    // options.
    val syncOptions = FetchPolicy.RetryCountPolicy()
    // Takes the first state the gateway completion flow delivers; if none arrives within 10
    // seconds the result is null and the null branch emits a timeout.
    val finalState = withTimeoutOrNull(10_000L.milliseconds) {
        GatewayLoginOperate.gatewayCompleteStateFlow.first()
    }
    when (finalState) {
        is GatewayLoginOperate.LoadingState, GatewayLoginOperate.IdleState -> emit(ApiResponse.empty())
        is GatewayLoginOperate.ErrorState -> {
            val errResp = finalState.errorResponse
            // A cancelled login follows the same request path as the ready state; any other
            // failure is forwarded at once.
            if (errResp.isCancellationException()) {
                // With no current account, the gateway login is retried first; a failed retry
                // becomes the only emitted value and no request is sent.
                if (AccountManager.getGatewayLoginModel() == null) {
                    val retryResult = GatewayLoginOperate.refreshGatewayLogin()
                    if (!retryResult.isSuccess) {
                        val failure = ApiResponse<UsedINRoomSpecialByUserIdReply>(retryResult.code, retryResult.message, null)
                        failure.apiError = retryResult.apiError
                        emit(failure)
                        return
                    }
                }
                // One handler is shared by the first attempt and the retry.
                val errorHandler = DelegatingErrorListener<UsedINRoomSpecialByUserIdReply?>(null)
                var result = syncPremiseGatewayDefault(syncOptions, errorHandler) {
                    ApiClient.RemoteDataSource.getUsedINRoomSpecialByUserId(
                        shopId = shopId
                    )
                }
                // Trace: a first retryable result makes count 1, so the gateway login is retried
                // and the request resent; a second retryable result makes count 2, skips the
                // re-login and is emitted as is, so at most two requests are made.
                var count = 0
                while (needsGatewayRetry(result)) {
                    if (++count != 2) {
                        GatewayLoginOperate.refreshGatewayLogin()
                    }
                    if (count >= 2) {
                        emit(result)
                        return
                    }
                    result = syncPremiseGatewayDefault(syncOptions, errorHandler) {
                        ApiClient.RemoteDataSource.getUsedINRoomSpecialByUserId(
                            shopId = shopId
                        )
                    }
                }
                // Reached when the latest result, first or second, needs no retry.
                emit(result)
            } else {
                // The failure keeps the gateway's code, message and apiError.
                val failure = ApiResponse<UsedINRoomSpecialByUserIdReply>(errResp.code, errResp.message, null)
                failure.apiError = errResp.apiError
                emit(failure)
            }
        }
        is GatewayLoginOperate.SuccessState -> {
            if (AccountManager.getGatewayLoginModel() == null) {
                val retryResult = GatewayLoginOperate.refreshGatewayLogin()
                if (!retryResult.isSuccess) {
                    val failure = ApiResponse<UsedINRoomSpecialByUserIdReply>(retryResult.code, retryResult.message, null)
                    failure.apiError = retryResult.apiError
                    emit(failure)
                    return
                }
            }
            val errorHandler = DelegatingErrorListener<UsedINRoomSpecialByUserIdReply?>(null)
            var result = syncPremiseGatewayDefault(syncOptions, errorHandler) {
                ApiClient.RemoteDataSource.getUsedINRoomSpecialByUserId(
                    shopId = shopId
                )
            }
            var count = 0
            // Bounded to two requests, as traced for the cancelled-login branch.
            while (needsGatewayRetry(result)) {
                if (++count != 2) {
                    GatewayLoginOperate.refreshGatewayLogin()
                }
                if (count >= 2) {
                    emit(result)
                    return
                }
                result = syncPremiseGatewayDefault(syncOptions, errorHandler) {
                    ApiClient.RemoteDataSource.getUsedINRoomSpecialByUserId(
                        shopId = shopId
                    )
                }
            }
            emit(result)
        }
        // The gateway state did not settle before the timeout.
        null -> emit(ApiResponse.timeout())
    }
}
