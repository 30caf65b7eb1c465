package com.norrira.ludochat.service

import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomChatModel
import com.norrira.ludochat.model.RoomUserModel
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.gatewayCompleteState
import com.norrira.ludochat.network.isClientError
import com.norrira.ludochat.roomchat.dispatch.dispatchRoomChatMessage
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Fetches the room's activity info once the gateway login state is known, logging in
 * again when needed, and posts the public-activity message (type 18) when the activity
 * was just created and has not been noticed yet.
 */
suspend fun getRoomActivity(observer: RoomServiceObserver, roomId: Long) {
    val retryCount = FetchPolicy.RetryCountPolicy()
    val errorListener = DelegatingErrorListener(null)
    // After 10 seconds without a known login state this is null, which becomes a gateway-timeout
    // response below.
    val loginState = withTimeoutOrNull(10_000.milliseconds) {
        gatewayCompleteState()
    }
    val response: ApiResponse<RoomChatModel.RoomActivityInfoModel> = when (loginState) {
        is GatewayLoginOperate.LoadingState,
        GatewayLoginOperate.IdleState,
        -> ApiResponse.empty()

        is GatewayLoginOperate.SuccessState -> {
            // Without a stored login model, log in first; if that login fails, its error becomes
            // the result and no fetch runs.
            if (AccountManager.getGatewayLoginModel() == null) {
                ensureLoggedInOrError() ?: retryFetch {
                    fetchRoomActivity(retryCount, errorListener, true, roomId)
                }
            } else {
                retryFetch { fetchRoomActivity(retryCount, errorListener, true, roomId) }
            }
        }

        is GatewayLoginOperate.ErrorState -> when {
            // A cancelled login is still followed by a fetch;
            // any other login failure is returned as an error without fetching.
            loginState.errorResponse.isCancellationException -> {
                if (AccountManager.getGatewayLoginModel() == null) {
                    ensureLoggedInOrError() ?: retryFetch {
                        fetchRoomActivity(retryCount, errorListener, true, roomId)
                    }
                } else {
                    retryFetch { fetchRoomActivity(retryCount, errorListener, true, roomId) }
                }
            }

            else -> errorCopy(loginState.errorResponse)
        }

        null -> ApiResponse.timeout()
    }
    if (response.isSuccess) {
        val info = response.data
        // A successful response with null data posts nothing.
        if (info != null && info.roomIsCreateActivity && !info.isNoticed) {
            val model = RoomChatModel()
            model.type = 18
            val from = RoomUserModel()
            from.uid = info.ownerID
            model.from = from
            model.roomActivityInfoModel = info
            model.dispatchRoomChatMessage(observer.getRoomManager()?.session)
        }
    }
}

/** Builds a data-less response carrying the code, message and API error of [source]. */
private fun <T> errorCopy(source: ApiResponse<*>): ApiResponse<T> {
    // Data is dropped because the result type differs from the source's.
    val copy = ApiResponse<T>(source.code, source.message, null)
    copy.apiError = source.apiError
    return copy
}

/** Logs in to the gateway; returns the failure as a response, or null when the login succeeded. */
private suspend fun <T> ensureLoggedInOrError(): ApiResponse<T>? {
    val loginResponse = GatewayLoginOperate.refreshGatewayLogin()
    // Null means success, so the caller's `?:` goes on to fetch.
    return if (loginResponse.isSuccess) null else errorCopy(loginResponse)
}

/** Runs [fetch] up to twice, logging in again before the second try when the first ends in a client error. */
private suspend fun <T : Any> retryFetch(fetch: suspend () -> ApiResponse<T>): ApiResponse<T> {
    val maxAttempts = 2
    // Never returned as is: with two attempts the loop always calls fetch at least once.
    var response: ApiResponse<T> = ApiResponse.empty()
    var attempt = 0
    while (attempt < maxAttempts) {
        response = fetch()
        if (!response.isClientError()) {
            break
        }
        // Logs in again only between attempts, so a second client error is returned as is, with no
        // login after it.
        if (++attempt != maxAttempts) {
            GatewayLoginOperate.refreshGatewayLogin()
        }
    }
    return response
}
