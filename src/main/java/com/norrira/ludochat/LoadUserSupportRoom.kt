/*
 * Fetches a user's support-room reply through the gateway and emits it into a LiveData scope. It
 * waits up to ten seconds for the gateway's completion state and chooses a path from that state: a
 * timeout, a loading response, or a sync call. Before the sync, it may first wait for the gateway
 * login. copyError turns gateway failures into responses of the reply type, and syncWithRetry
 * repeats the sync once after awaiting the gateway again.
 */
package com.norrira.ludochat

import androidx.lifecycle.LiveDataScope
import com.norrira.ludochat.network.needsGatewayRetry
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.gatewayCompleteState
import com.norrira.proto.RoomCenterIntDefReply
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.withTimeoutOrNull
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.syncPremiseGateway

/**
 * Sets the user's support rooms once the gateway is ready. Without a local account it first
 * waits for the gateway login; a retryable failure is retried once after reconnecting.
 */
internal suspend fun LiveDataScope<RoomCenterIntDefReply?>.setUserSupportRoom(
    uid: Long,
    roomIdList: List<Long>,
    opType: Int
) {
    val syncOptions = FetchPolicy.RetryCountPolicy()
    // Null when gatewayCompleteState does not finish within 10,000 ms, and that null becomes the
    // timeout response below.
    val gatewayLoginState = withTimeoutOrNull(10_000L.milliseconds) {
        gatewayCompleteState()
    }

    // Up to two attempts; the gateway is awaited again between them on a retryable error.
    suspend fun syncWithRetry(): ApiResponse<RoomCenterIntDefReply> {
        val errorHandler = DelegatingErrorListener(null)
        // The loop always runs at least once, so this loading value is always overwritten.
        var result: ApiResponse<RoomCenterIntDefReply> = ApiResponse.empty()
        var attempt = 0
        while (attempt < 2) {
            result = syncPremiseGateway(syncOptions, errorHandler, true) {
                RoomGatewayProtoRepository.setUserSupportRoom(uid, roomIdList, opType)
            }
            if (!needsGatewayRetry(result)) {
                break
            }
            // After the first retryable result, attempt is 1, so the gateway is awaited and the
            // call repeats. After the second, attempt is 2 and the loop returns that result
            // without waiting.
            attempt++
            if (attempt != 2) {
                GatewayLoginOperate.refreshGatewayLogin()
            }
        }
        return result
    }

    val response: ApiResponse<RoomCenterIntDefReply> = when (gatewayLoginState) {
        null -> ApiResponse.timeout()
        is GatewayLoginOperate.LoadingState, GatewayLoginOperate.IdleState -> ApiResponse.empty()

        is GatewayLoginOperate.SuccessState -> {
            // Gateway is ready; without a local account, wait for the gateway login before sending.
            if (AccountManager.getGatewayLoginModel() == null) {
                val gwResult = GatewayLoginOperate.refreshGatewayLogin()
                if (!gwResult.isSuccess) {
                    copyError(gwResult)
                } else {
                    syncWithRetry()
                }
            } else {
                syncWithRetry()
            }
        }

        is GatewayLoginOperate.ErrorState -> {
            val errorResponse = gatewayLoginState.errorResponse
            // A cancellation error goes down the same path as the success state. Any other gateway
            // error is returned as it is.
            if (!errorResponse.isCancellationException) {
                copyError(errorResponse)
            } else {
                if (AccountManager.getGatewayLoginModel() == null) {
                    val recoveryResult = GatewayLoginOperate.refreshGatewayLogin()
                    if (!recoveryResult.isSuccess) {
                        copyError(recoveryResult)
                    } else {
                        syncWithRetry()
                    }
                } else {
                    syncWithRetry()
                }
            }
        }
    }

    // Only the data is emitted, so the code and message of error responses never reach the
    // observer.
    emit(response.data)
}

/**
 * Keeps the code, message and API error of a response of any type and drops its data, so a gateway
 * failure can stand as a RoomCenterIntDefReply response.
 */
private fun <T> copyError(source: ApiResponse<*>): ApiResponse<T> = ApiResponse<T>(
    source.code,
    source.message,
    null
).apply { apiError = source.apiError }
