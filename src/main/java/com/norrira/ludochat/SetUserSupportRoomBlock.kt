/*
 * Sends a room-support update for one user and a list of room ids, then emits the reply's data
 * into a LiveData scope. fetchResponse first waits for the gateway login to settle and returns
 * early on idle, loading, failed or timed-out states. It refreshes the login when no login model
 * is held. The request then goes through retry, and other error responses are rebuilt by copyOf
 * without data.
 */
package com.norrira.ludochat

import androidx.lifecycle.LiveDataScope
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.isClientError
import com.norrira.ludochat.ext_fun.syncPremiseGateway
import com.norrira.proto.RoomCenterIntDefReply
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.withTimeoutOrNull
import com.norrira.ludochat.network.gatewayCompleteState

class SetUserSupportRoomBlock (
    private val uid: Long,
    private val roomIdList: List<Long>,
    private val opType: Int
) {

    suspend fun invoke(liveDataScope: LiveDataScope<RoomCenterIntDefReply>) {
        val response = fetchResponse()
        liveDataScope.emit(response.data)
    }

    private suspend fun fetchResponse(): ApiResponse<RoomCenterIntDefReply> {
        val request = FetchPolicy.RetryCountPolicy()
        // Waits at most 10 seconds; null means no complete state arrived in time.
        val completeState: GatewayLoginOperate.GatewayLoginResponse? =
            withTimeoutOrNull(10000.milliseconds) { gatewayCompleteState() }
        when (completeState) {
            is GatewayLoginOperate.IdleState, GatewayLoginOperate.LoadingState -> {
                return ApiResponse.empty()
            }
            is GatewayLoginOperate.ErrorState -> {
                // A cancellation error is not returned here and falls through to the login check,
                // as a success does.
                if (!completeState.errorResponse.isCancellationException) {
                    return completeState.errorResponse.copyOf()
                }
            }
            is GatewayLoginOperate.SuccessState -> {
            }
            // the gateway state was not reached in time
            null -> {
                return ApiResponse.timeout()
            }
        }
        if (AccountManager.getGatewayLoginModel() == null) {
            val loginResponse = GatewayLoginOperate.refreshGatewayLogin()
            if (!loginResponse.isSuccess) {
                return loginResponse.copyOf()
            }
        }
        return retry {
            syncPremiseGateway(request, DelegatingErrorListener(null), true, null, uid, roomIdList, opType)
        }
    }

    // Runs the block again after a fresh gateway login while it reports a client error.
    private suspend fun retry(
        maxRetries: Int = 2,
        block: suspend () -> ApiResponse<RoomCenterIntDefReply>
    ): ApiResponse<RoomCenterIntDefReply> {
        var res = block()
        // With the default of 2, the block runs at most twice: a first client error sets count to
        // 1 and leads to one login refresh and a second call, and a second client error sets count
        // to 2 and ends the loop.
        var count = 0
        while (res.isClientError()) {
            count++
            if (count >= maxRetries) { break }
            GatewayLoginOperate.refreshGatewayLogin()
            res = block()
        }
        return res
    }

    private fun ApiResponse<*>.copyOf(): ApiResponse<RoomCenterIntDefReply> {
        // Keeps code, message and apiError but drops data, so the response can be retyped.
        return ApiResponse<RoomCenterIntDefReply>(code, message, null).apply{
            apiError = this@copyOf.apiError
        }
    }
}
