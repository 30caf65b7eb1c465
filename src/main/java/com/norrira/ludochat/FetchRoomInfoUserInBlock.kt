/*
 * Waits up to ten seconds for the gateway login to reach a state, then emits exactly one value
 * into the LiveData scope. That value is a loading marker, an error copied from a failed login or
 * reset, or the result of a gateway sync that may be retried once. The success state and a
 * cancelled error share the same path. On that path the login is reset to idle when no account is
 * stored, then the sync asks the room gateway whether player idx is in a room.
 */
package com.norrira.ludochat

import androidx.lifecycle.LiveDataScope
import com.norrira.ludochat.network.needsGatewayRetry
import com.norrira.games.service.ludochat.data.RoomInfoPlayerIn
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.ext_fun.syncPremiseGateway
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.withTimeoutOrNull
import com.norrira.ludochat.network.gatewayCompleteState

/**
 * Each path emits once and then returns, so each call gives observers a single value.
 */
internal suspend fun fetchRoomInfoUserInBlock(scope: LiveDataScope<ApiResponse<RoomInfoPlayerIn>>, idx: Int) {
    // One options instance is shared by every sync call made during this invocation.
    val syncOptions = FetchPolicy.RetryCountPolicy()
    // If no login state arrives within 10,000 ms, the result is null, which the null branch
    // reports as an unknown response.
    val completeState = withTimeoutOrNull(10_000.milliseconds) {
        gatewayCompleteState()
    }
    when (completeState) {
        is GatewayLoginOperate.LoadingState -> scope.emit(ApiResponse.empty())
        is GatewayLoginOperate.ErrorState -> {
            // Only a cancellation error is handled further. Any other login error is copied into a
            // typed response with its code, message and apiError, and the call ends there.
            if (!completeState.errorResponse.isCancellationException()) {
                val errorResponse = completeState.errorResponse
                scope.emit(ApiResponse<RoomInfoPlayerIn>(errorResponse.code, errorResponse.message, null).apply {
                    apiError = errorResponse.apiError
                })
                return
            }
            // With no stored account, the login state is reset first. If that reset fails, its
            // code, message and apiError are emitted instead of syncing.
            if (AccountManager.getGatewayLoginModel() == null) {
                val resetResponse = GatewayLoginOperate.refreshGatewayLogin()
                if (!resetResponse.isSuccess()) {
                    scope.emit(ApiResponse<RoomInfoPlayerIn>(resetResponse.code, resetResponse.message, null).apply {
                        apiError = resetResponse.apiError
                    })
                    return
                }
            }
            val errorHandler = DelegatingErrorListener(null)
            // Retry trace: if the first response should be retried, attempt becomes 1, refreshGatewayLogin
            // runs and a second sync replaces the response. If that one should also be retried,
            // attempt becomes 2, no reset runs and the loop breaks, so the second response is
            // kept.
            var response = syncPremiseGateway(syncOptions, errorHandler, true) { RoomGatewayProtoRepository.getInquireUserInRoom(idx.toLong()) }
            var attempt = 0
            // At most two attempts, with refreshGatewayLogin between them
            while (needsGatewayRetry(response)) {
                attempt++
                if (attempt != 2) GatewayLoginOperate.refreshGatewayLogin()
                if (attempt >= 2) break
                response = syncPremiseGateway(syncOptions, errorHandler, true) { RoomGatewayProtoRepository.getInquireUserInRoom(idx.toLong()) }
            }

            // The final response is emitted even if it would still qualify for a retry.
            scope.emit(response)
        }

        // Idle is reported as loading, like LoadingState, and no sync is started.
        GatewayLoginOperate.IdleState -> scope.emit(ApiResponse.empty())
        is GatewayLoginOperate.SuccessState -> {
            // Same account check, reset and single-retry sync as the cancelled-error branch.
            if (AccountManager.getGatewayLoginModel() == null) {
                val resetResponse = GatewayLoginOperate.refreshGatewayLogin()
                if (!resetResponse.isSuccess()) {
                    scope.emit(ApiResponse<RoomInfoPlayerIn>(resetResponse.code, resetResponse.message, null).apply {
                        apiError = resetResponse.apiError
                    })
                    return
                }
            }
            val errorHandler = DelegatingErrorListener(null)
            var response = syncPremiseGateway(syncOptions, errorHandler, true) { RoomGatewayProtoRepository.getInquireUserInRoom(idx.toLong()) }
            var attempt = 0
            // At most two attempts, with refreshGatewayLogin between them
            while (needsGatewayRetry(response)) {
                attempt++
                if (attempt != 2) GatewayLoginOperate.refreshGatewayLogin()
                if (attempt >= 2) break
                response = syncPremiseGateway(syncOptions, errorHandler, true) { RoomGatewayProtoRepository.getInquireUserInRoom(idx.toLong()) }
            }
            scope.emit(response)
        }

        // Reached when the ten-second wait for a login state times out.
        null -> {
            if (true) {
                scope.emit(ApiResponse.unknown())
            } else {
                if (AccountManager.getGatewayLoginModel() == null) {
                    val resetResponse = GatewayLoginOperate.refreshGatewayLogin()
                    if (!resetResponse.isSuccess()) {
                        scope.emit(ApiResponse<RoomInfoPlayerIn>(resetResponse.code, resetResponse.message, null).apply {
                            apiError = resetResponse.apiError
                        })
                        return
                    }
                }
                val errorHandler = DelegatingErrorListener(null)
                var response = syncPremiseGateway(syncOptions, errorHandler, true) { RoomGatewayProtoRepository.getInquireUserInRoom(idx.toLong()) }
                var attempt = 0
                // At most two attempts, with refreshGatewayLogin between them
                while (needsGatewayRetry(response)) {
                    attempt++
                    if (attempt != 2) GatewayLoginOperate.refreshGatewayLogin()
                    if (attempt >= 2) break
                    response = syncPremiseGateway(syncOptions, errorHandler, true) { RoomGatewayProtoRepository.getInquireUserInRoom(idx.toLong()) }
                }
                scope.emit(response)
            }
        }
    }
}
