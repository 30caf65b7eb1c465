/*
 * Fetches the room's activity info once the gateway settles and, when the room has a created
 * activity not yet noticed, posts it into the room chat as a message from its owner. run drives
 * the flow, fetchResponse gates on the gateway login state and session token, and syncWithRetry
 * makes the request. Failures come back as data-less ApiResponse copies, so run just stops on any
 * non-success.
 */
package com.norrira.ludochat.service

import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomChatModel
import com.norrira.ludochat.model.RoomUserModel
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.gatewayCompleteState
import com.norrira.ludochat.ext_fun.syncPremiseGateway
import com.norrira.ludochat.roomchat.case_.sendRoomCase
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.milliseconds
import com.norrira.ludochat.network.needsGatewayRetry

class RoomActivityLoader(
    private val roomId: Long,
    private val observer: RoomServiceObserver
) {

    /**
     * Stops silently on failure, missing data, no created activity, or an activity already
     * noticed; only the remaining case sends a message.
     */
    suspend fun run() {
        val response = fetchResponse()
        if (!response.isSuccess) return

        val activityInfo = response.data ?: return
        if (!activityInfo.roomIsCreateActivity) return
        if (activityInfo.isNoticed) return

        val msg = RoomChatModel()
        msg.type = 18
        // The sender is a bare user model carrying only the activity owner's uid.
        msg.from = RoomUserModel().apply { uid = activityInfo.ownerID }
        msg.roomActivityInfoModel = activityInfo
        msg.sendRoomCase(RoomServiceObserver.getCurrentRoomInfoOf(observer))
    }

    private suspend fun fetchResponse(): ApiResponse<RoomChatModel.RoomActivityInfoModel> {
        val options = FetchPolicy.RetryCountPolicy()
        // Wait up to 10 seconds for the gateway to settle
        val gatewayCompleted = withTimeoutOrNull(10000L.milliseconds) {
            gatewayCompleteState()
        }
        if (gatewayCompleted is GatewayLoginOperate.LoadingState ||
            gatewayCompleted == GatewayLoginOperate.IdleState
        ) {
            return ApiResponse.empty()
        }

        // A failed login whose error is a cancellation falls through to the token check instead of
        // being returned.
        if (gatewayCompleted is GatewayLoginOperate.ErrorState &&
            !gatewayCompleted.errorResponse.isCancellationException()
        ) {
            return gatewayCompleted.errorResponse.toApiResponseCopy()
        }

        return when (gatewayCompleted) {
            // null means the 10-second wait ran out before the gateway reached a completed state.
            null -> ApiResponse.unknown()
            else -> {
                // Log in through the gateway first when there is no session yet
                if (AccountManager.getGatewayLoginModel() == null) {
                    val session = GatewayLoginOperate.refreshGatewayLogin()
                    if (!session.isSuccess) {
                        return session.toApiResponseCopy()
                    }
                }
                syncWithRetry(options)
            }
        }
    }

    // One retry after waiting for the gateway when the first request hits a network error
    private suspend fun syncWithRetry(
        options: FetchPolicy.RetryCountPolicy
    ): ApiResponse<RoomChatModel.RoomActivityInfoModel> {
        val pipeline = DelegatingErrorListener(null)
        var result = syncPremiseGateway(
            options = options,
            pipeline = pipeline,
            needLogin = true,
            roomId = roomId
        )

        // The range 1 until 2 yields only attempt 1, so at most one retry is made and a second
        // network error is returned as is.
        for (attempt in 1 until 2) {
            if (needsGatewayRetry(result)) {
                GatewayLoginOperate.refreshGatewayLogin()
                result = syncPremiseGateway(
                    options = options,
                    pipeline = pipeline,
                    needLogin = true,
                    roomId = roomId
                )
            }
        }

        return result
    }

    /**
     * Keeps code, message and apiError of any response but drops its payload, retyping it as this
     * loader's result.
     */
    private fun ApiResponse<*>.toApiResponseCopy(): ApiResponse<RoomChatModel.RoomActivityInfoModel> {
        return ApiResponse<RoomChatModel.RoomActivityInfoModel>(
            code = this.code,
            message = this.message,
            data = null
        ).also { it.apiError = this.apiError }
    }
}
