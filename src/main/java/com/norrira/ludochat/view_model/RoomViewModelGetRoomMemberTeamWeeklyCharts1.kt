/*
 * Fetches a room's member team ranking for the current or the previous week and emits the result
 * once to a flow collector. emitRoomMemberTeamWeeklyCharts picks the endpoint, takes the reply
 * and shapes it into a RoomMemberGroupRankModel before emitting. Both
 * branches go through syncGatewayRequest, which must see a settled gateway login state and a
 * current user id before the request runs.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.network.needsGatewayRetry
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomMemberGroupRankModel
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.gatewayCompleteState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.milliseconds
import com.norrira.ludochat.network.DelegatingErrorListener

internal suspend fun FlowCollector<ApiResponse<RoomMemberGroupRankModel>>.emitRoomMemberTeamWeeklyCharts(
    isLastWeek: Boolean,
    roomId: Long
) {
    val gatewayResponse: ApiResponse<RoomMemberGroupRankModel>
    if (isLastWeek) {
        val res = syncGatewayRequest { _, _, _ -> RoomGatewayProtoRepository.roomMemberTeamLastWeeklyCharts() }
        // Last week's charts arrive as a plain list and are wrapped into a rank model
        gatewayResponse = ApiResponse(
            res.code,
            res.message,
            RoomMemberGroupRankModel(-1, 0L, "", "", 0L, 0L, true, res.data?.toMutableList() ?: ArrayList())
        )
    } else {
        gatewayResponse = syncGatewayRequest { _, _, _ -> RoomGatewayProtoRepository.roomMemberTeamWeeklyCharts(roomId) }
        // The safe call skips marking the model when the current-week reply has no data.
        gatewayResponse.data?.noMySelfRoom = false
    }
    emit(gatewayResponse)
}

// Waits for the gateway login state, logs in when no user is present and
// repeats a retryable request once after logging in again.
internal suspend fun <T> syncGatewayRequest(
    request: suspend (FetchPolicy.RetryCountPolicy, DelegatingErrorListener, Boolean) -> ApiResponse<T>
): ApiResponse<T> {
    val config = FetchPolicy.RetryCountPolicy()
    // If no login state arrives within 10 seconds, the timeout gives null and the caller gets
    // notLoggedIn. A login still loading or idle sends nothing. A failure caused by cancellation
    // falls through and is handled as if authenticated.
    when (val value = withTimeoutOrNull(10_000L.milliseconds) { gatewayCompleteState() }) {
        is GatewayLoginOperate.LoadingState, GatewayLoginOperate.IdleState ->
            return ApiResponse.empty()
        is GatewayLoginOperate.SuccessState -> Unit
        is GatewayLoginOperate.ErrorState -> {
            val gatewayError = value.errorResponse
            if (!gatewayError.isCancellationException()) {
                return ApiResponse<T>(gatewayError.code, gatewayError.message, null).apply {
                    apiError = gatewayError.apiError
                }
            }
        }
        null ->
            return ApiResponse.timeout()
    }
    // Even when authenticated, a missing user id forces a refresh. If that refresh fails, its
    // code, message and apiError are returned with null data.
    if (AccountManager.getGatewayLoginModel() == null) {
        val loginResponse = GatewayLoginOperate.refreshGatewayLogin()
        if (!loginResponse.isSuccess()) {
            return ApiResponse<T>(loginResponse.code, loginResponse.message, null).apply {
                apiError = loginResponse.apiError
            }
        }
    }
    val holder = DelegatingErrorListener(null)
    val retryCount = 2
    var res: ApiResponse<T> = ApiResponse.empty()
    var retry = 0
    // With retryCount 2, a retryable first result triggers a refresh and then a second attempt.
    // The second result is returned as it is, because no refresh follows the last attempt.
    while (retry < retryCount) {
        // Every attempt shares the same config and holder and always passes true.
        res = request(config, holder, true)
        if (!needsGatewayRetry(res)) {
            break
        }
        retry++
        if (retry != retryCount) {
            GatewayLoginOperate.refreshGatewayLogin()
        }
    }
    return res
}
