/*
 * Requests an order activity's status from the gateway and, when the reply carries data, posts a
 * room chat message describing that activity. It first waits up to ten seconds for the gateway
 * state, and that state decides whether to stop, return a failure, or make sure a login exists and
 * then send. On a client error, the request is resent once after a login refresh.
 */
package com.norrira.ludochat.roomchat.case_

import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomChatModel
import com.norrira.ludochat.model.RoomUserModel
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.isClientError
import com.norrira.ludochat.ext_fun.syncPremiseGateway
import com.norrira.proto.RoomActDefBoolReply
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.withTimeoutOrNull

/**
 * With 2, a client error leads to one login refresh and one resend, and never to a third request.
 */
private const val MAX_ATTEMPTS = 2

internal suspend fun RoomInfoRelatedCase.getOrderActivityStatus(
    roomActivityTempModel: RoomInfoRelatedCase.RoomActivityTempModel
) {
    val fetchPolicy = FetchPolicy.RetryCountPolicy()

    // Yields null if no gateway state arrives within ten seconds, which the when below turns into
    // a timeout response.
    val awaitGateway = suspend {
        withTimeoutOrNull(10_000L.milliseconds) {
            gatewayCompleteState()
        }
    }

    // Null tells the ?: callers to go on and send; a non-null value is the failed refresh result,
    // which they return without sending.
    suspend fun ensureLoginOrFailure(): ApiResponse<RoomActDefBoolReply>? {
        if (AccountManager.getGatewayLoginModel() != null) return null
        val result = GatewayLoginOperate.refreshGatewayLogin()
        return if (result.isSuccess()) null else result.failureCopy()
    }

    suspend fun sendAndRetry(): ApiResponse<RoomActDefBoolReply> {
        val errorListener = DelegatingErrorListener(null)
        var result = syncPremiseGateway(fetchPolicy, errorListener, get_roomAction_type = roomActivityTempModel)
        var attempt = 0
        // Log in again and resend while the response asks for it, up to MAX_ATTEMPTS requests in total.
        while (result.isClientError() && attempt++ != MAX_ATTEMPTS) {
            // Trace: on the first pass attempt becomes 1, so login is refreshed and the request
            // resent; on the second pass attempt becomes 2, the refresh is skipped and the break
            // ends the loop.
            if (attempt != MAX_ATTEMPTS)
                GatewayLoginOperate.refreshGatewayLogin()
            if (attempt >= MAX_ATTEMPTS) {
                break
            }
            result = syncPremiseGateway(fetchPolicy, errorListener, get_roomAction_type = roomActivityTempModel)
        }
        return result
    }

    // Idle and loading states yield an empty response, so no message is posted.
    val speedResponse = when (val gatewayStatus = awaitGateway()) {
        is GatewayLoginOperate.IdleState,
        GatewayLoginOperate.LoadingState -> ApiResponse.empty()

        is GatewayLoginOperate.SuccessState -> {
            ensureLoginOrFailure() ?: sendAndRetry()
        }

        is GatewayLoginOperate.ErrorState -> {
            // A cancelled wait is handled like success and goes on to login and send; any other
            // error is returned without sending.
            if (!gatewayStatus.errorResponse.isCancellationException()) {
                gatewayStatus.errorResponse.failureCopy()
            } else {
                ensureLoginOrFailure() ?: sendAndRetry()
            }
        }

        null -> ApiResponse.timeout()
    }
    // Only a successful response with non-null nested data produces a message; every other outcome
    // ends without one.
    if (speedResponse.isSuccess()) {
        speedResponse.data?.data?.let {
            val messageModel = RoomChatModel().apply {
                type =
                    18
                from =
                    RoomUserModel().apply {
                        uid = roomActivityTempModel.ownerID
                    }
                roomActivityInfoModel = RoomChatModel.RoomActivityInfoModel(
                    roomActivityTempModel.ownerID,
                    roomActivityTempModel.barIdx,
                    roomActivityTempModel.barImage,
                    roomActivityTempModel.fBarName,
                    roomActivityTempModel.fDesc,
                    roomActivityTempModel.countryId,
                    roomActivityTempModel.roomServerIP,
                    roomActivityTempModel.fActivityID,
                    roomActivityTempModel.fEndTime,
                    roomActivityTempModel.fImage,
                    roomActivityTempModel.fRoomId,
                    roomActivityTempModel.fStartTime,
                    roomActivityTempModel.fSubscribeNum,
                    roomActivityTempModel.fTitle,
                    roomActivityTempModel.fType,
                    roomActivityTempModel.fTypeID,
                    it
                )
            }
            messageModel.postRoomChatMessageDelayed(
                createScope()
            )
        }
    }
}

/**
 * Keeps the code, message and apiError but drops the data, so a response of any reply type can be
 * returned where a RoomActDefBoolReply response is expected.
 */
private fun ApiResponse<*>.failureCopy(): ApiResponse<RoomActDefBoolReply> {
    return ApiResponse<RoomActDefBoolReply>(code, message, null).also {
        it.apiError = apiError
    }
}
