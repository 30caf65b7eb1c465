/*
 * Emits one result for a room pin-on-top request after waiting for the gateway login state. The
 * extension waits up to ten seconds for a gateway state and picks a response based on that state.
 * When it may proceed, it calls syncWithRetry. syncWithRetry sends the request through
 * syncPremiseGateway and, after a network error, logs in again and sends one more request.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.needsGatewayRetry
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.gatewayCompleteState
import com.norrira.ludochat.ext_fun.syncPremiseGateway
import com.norrira.proto.RoomComDefReply
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.milliseconds

/**
 * Emits exactly one ApiResponse per call; roomId reaches setTopRoomOnJoined unchanged and positive as 1 or 0.
 */
internal suspend fun FlowCollector<ApiResponse<RoomComDefReply>>.collectRoomPinOnTop(
    roomId: Long,
    positive: Boolean,
) {
    // One options instance is shared by every attempt made during this call.
    val syncOptions = FetchPolicy.RetryCountPolicy()
    val completeState: GatewayLoginOperate.GatewayState? =
        withTimeoutOrNull(10000L.milliseconds) {
            gatewayCompleteState()
        }
    val result: ApiResponse<RoomComDefReply> =
        when (val state = completeState) {
            is GatewayLoginOperate.LoadingState,
            GatewayLoginOperate.IdleState,
                -> {
                // Loading or idle states produce a loading response without sending the request.
                ApiResponse.empty()
            }

            is GatewayLoginOperate.ErrorState -> {
                val errorResponse = state.errorResponse
                // A cancellation error does not end the flow: the request is still sent, after a
                // fresh login if no account is current.
                if (errorResponse.isCancellationException()) {
                    // Without a current account, login must succeed first; otherwise the failed
                    // login's code, message and apiError are copied into a response with no data.
                    if (AccountManager.getGatewayLoginModel() == null) {
                        val reLoginResponse = GatewayLoginOperate.refreshGatewayLogin()
                        if (reLoginResponse.isSuccess()) {
                            syncWithRetry(syncOptions, roomId, positive)
                        } else {
                            ApiResponse<RoomComDefReply>(
                                code = reLoginResponse.code,
                                message = reLoginResponse.message,
                                data = null,
                            ).also { response ->
                                response.apiError = reLoginResponse.apiError
                            }
                        }
                    } else {
                        syncWithRetry(syncOptions, roomId, positive)
                    }
                } else {
                    // Any other gateway error is passed on with its code, message and apiError and
                    // null data.
                    ApiResponse<RoomComDefReply>(
                        code = errorResponse.code,
                        message = errorResponse.message,
                        data = null,
                    ).also { response ->
                        response.apiError = errorResponse.apiError
                    }
                }
            }

            is GatewayLoginOperate.SuccessState -> {
                if (AccountManager.getGatewayLoginModel() == null) {
                    val reLoginResponse = GatewayLoginOperate.refreshGatewayLogin()
                    if (reLoginResponse.isSuccess()) {
                        syncWithRetry(syncOptions, roomId, positive)
                    } else {
                        ApiResponse<RoomComDefReply>(
                            code = reLoginResponse.code,
                            message = reLoginResponse.message,
                            data = null,
                        ).also { response ->
                            response.apiError = reLoginResponse.apiError
                        }
                    }
                } else {
                    syncWithRetry(syncOptions, roomId, positive)
                }
            }

            // No gateway state was reached within the timeout
            null -> {
                ApiResponse.timeout()
            }
        }
    // Every branch resolves to a value first, so emit runs once.
    emit(result)
}

// Makes at most two attempts; on a network error it logs in again before the second one.
private suspend fun syncWithRetry(
    syncOptions: FetchPolicy.RetryCountPolicy,
    room: Long,
    positive: Boolean
): ApiResponse<RoomComDefReply> {
    // The same error handler is used for both attempts.
    val errorHandler = DelegatingErrorListener(null)
    var currentResult = syncPremiseGateway(syncOptions, errorHandler) {
        RoomGatewayProtoRepository.setTopRoomOnJoined(room, if (positive) 1 else 0)
    }
    var retryCount = 0
    while (true) {
        if (!needsGatewayRetry(currentResult)) {
            return currentResult
        }
        // On the first network error retryCount becomes 1, so login runs and the request is sent
        // again. A second network error makes it 2, which skips login and returns that result.
        retryCount++
        if (retryCount != 2) {
            GatewayLoginOperate.refreshGatewayLogin()
        }
        if (retryCount >= 2) {
            return currentResult
        }
        currentResult = syncPremiseGateway(syncOptions, errorHandler) {
            RoomGatewayProtoRepository.setTopRoomOnJoined(room, if (positive) 1 else 0)
        }
    }
}
