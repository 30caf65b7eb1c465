/*
 * Loads a room's profile after the gateway login settles and hands the result to completeRoomInfo.
 * It waits for the gateway state, makes sure a login model exists, then requests the room through
 * syncPremiseGateway, refreshing the login between attempts on a client error.
 */
package com.norrira.ludochat.roomchat.case_

import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomModel
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.isClientError
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.withTimeoutOrNull

internal suspend fun RoomLoginRelatedCase.loadRoomProfileInfoCoroutine(roomId: Long) {
    val fetchPolicy = FetchPolicy.RetryCountPolicy()
    // Yields null after ten seconds, which ends the load at the null branch below.
    val gatewayState = withTimeoutOrNull(10_000.milliseconds) { gatewayCompleteState() }
    when (gatewayState) {
        GatewayLoginOperate.IdleState, is GatewayLoginOperate.LoadingState -> return
        is GatewayLoginOperate.ErrorState -> {
            // Only a cancellation error lets the load continue; any other error stops it.
            if (!gatewayState.errorResponse.isCancellationException()) return
        }
        null -> return
        else -> Unit
    }
    if (AccountManager.getGatewayLoginModel() == null) {
        val preLoginResult = GatewayLoginOperate.refreshGatewayLogin()
        if (!preLoginResult.isSuccess()) return
    }
    val errorListener = DelegatingErrorListener(null)
    var attempts = 0
    var afterRequest: com.norrira.ludochat.base.ApiResponse<RoomModel>
    // On a client error, log in to the gateway again and retry the request once
    while (true) {
        afterRequest = syncPremiseGateway(
            fetchPolicy,
            errorListener,
            true,
            roomId,
        )
        // First client error: attempts becomes 1, the login is refreshed and the loop repeats;
        // second: attempts becomes 2 and the loop exits, so at most two requests go out.
        if (afterRequest.isClientError()) {
            attempts++
            if (attempts == 2) break
            GatewayLoginOperate.refreshGatewayLogin()
            if (attempts >= 2) break
            continue
        }
        break
    }
    if (!afterRequest.isSuccess()) return
    // A successful response with no data also ends without completing the room.
    val info = afterRequest.data ?: return
    completeRoomInfo(info)
}
