/*
 * Removes a batch of members from a room as a flow step, after checking the gateway login state.
 * batchDeleteRoomMember waits for that state, turns it into a response, and emits the response
 * after passing it through throwException. syncWithGateway makes sure a gateway login model exists
 * and then sends the request, with at most one re-login retry.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.throwException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.milliseconds
import com.norrira.ludochat.network.needsGatewayRetry
import com.norrira.ludochat.network.gatewayCompleteState

internal suspend fun FlowCollector<ApiResponse<String>>.batchDeleteRoomMember(
    roomId: Long,
    uids: String
) {
    val policy = FetchPolicy.RetryCountPolicy()

    // Waiting is capped at 10,000 ms so a stalled gateway login cannot hang the collector.
    val gatewayState = withTimeoutOrNull(10000L.milliseconds) { gatewayCompleteState() }
    val res = when (gatewayState) {
        is GatewayLoginOperate.LoadingState, GatewayLoginOperate.IdleState -> ApiResponse.empty()

        is GatewayLoginOperate.SuccessState -> syncWithGateway(roomId, uids, policy)

        is GatewayLoginOperate.ErrorState -> {
            val err = gatewayState.errorResponse
            // A cancelled login still lets the request go ahead; any other error is copied into a
            // String response, keeping its apiError.
            if (!err.isCancellationException) {
                ApiResponse<String>(err.code, err.message, null).also { it.apiError = err.apiError }
            } else {
                syncWithGateway(roomId, uids, policy)
            }
        }

        // The gateway state was not known before the timeout
        null -> ApiResponse.timeout()
    }

    emit(res.throwException())
}

private suspend fun syncWithGateway(
    roomId: Long,
    uids: String,
    policy: FetchPolicy
): ApiResponse<String> {
    // With no stored login model, one refresh is tried first; if it fails, its code, message and
    // apiError are returned and no request is sent.
    if (AccountManager.getGatewayLoginModel() == null) {
        val login = GatewayLoginOperate.refreshGatewayLogin()
        if (!login.isSuccess) {
            return ApiResponse<String>(login.code, login.message, null).also { it.apiError = login.apiError }
        }
    }
    val listener = DelegatingErrorListener(null)
    var response: ApiResponse<String> = ApiResponse.empty()
    var attempt = 0
    // At most two requests: if the first needs a gateway retry, login is refreshed and the request
    // repeats; after the second, the last response is returned without another refresh.
    while (attempt < 2) {
        response = syncBatchDeleteRoomMember(policy, listener, true, roomId, uids)
        if (!needsGatewayRetry(response)) break
        // Log in again before the next attempt
        if (++attempt != 2) {
            GatewayLoginOperate.refreshGatewayLogin()
        }
    }
    return response
}
