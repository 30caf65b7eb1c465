/*
 * Resolves the gateway login state, making sure a login exists, and then fetches one page of a
 * user's gift list, emitting a single response to the collector. The login state is awaited with a
 * time limit and mapped to a timeout, empty, error or fetch result. Fetching goes through a login
 * check and then a bounded retry loop that refreshes the login after a client error.
 */
package com.norrira.ludochat

import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.isClientError
import com.norrira.ludochat.network.gatewayCompleteState
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.proto.UserPropHonorReply
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.milliseconds

/**
 * Waits for the gateway login state, logs in when needed and emits the user gift page.
 */
suspend fun FlowCollector<ApiResponse<UserPropHonorReply>>.emitUserGifts(uid: Long, pageIndex: Int) {
    // Null here means the 10-second wait ran out, which becomes a timeout response rather than an
    // error.
    val state = withTimeoutOrNull(10000.milliseconds) { gatewayCompleteState() }
    val result = when (state) {
        null -> ApiResponse.timeout()
        GatewayLoginOperate.IdleState,
        is GatewayLoginOperate.LoadingState -> ApiResponse.empty()
        is GatewayLoginOperate.ErrorState -> {
            // A cancelled login is not treated as failure: the fetch goes ahead, and
            // ensureThenSync logs in again if no login model is present.
            if (state.errorResponse.isCancellationException()) {
                ensureThenSync(uid, pageIndex)
            } else {
                state.errorResponse.copyError()
            }
        }
        is GatewayLoginOperate.SuccessState -> ensureThenSync(uid, pageIndex)
    }
    emit(result)
}

private suspend fun ensureThenSync(uid: Long, pageIndex: Int): ApiResponse<UserPropHonorReply> {
    if (AccountManager.getGatewayLoginModel() == null) {
        val login = GatewayLoginOperate.refreshGatewayLogin()
        if (!login.isSuccess) return login.copyError()
    }
    return retrySync(uid, pageIndex)
}

// Up to two attempts; a fresh gateway login is triggered between them.
private suspend fun retrySync(uid: Long, pageIndex: Int): ApiResponse<UserPropHonorReply> {
    var attempt = 0
    var last = syncListOfUserGifts(FetchPolicy.RetryCountPolicy(), DelegatingErrorListener(null), true, uid, pageIndex)
    while (last.isClientError()) {
        attempt++
        if (attempt != 2) {
            GatewayLoginOperate.refreshGatewayLogin()
        }
        if (attempt >= 2) break
        last = syncListOfUserGifts(FetchPolicy.RetryCountPolicy(), DelegatingErrorListener(null), true, uid, pageIndex)
    }
    return last
}

/**
 * Keeps code, message and apiError but drops any payload, so a response of another type can be
 * returned as this reply type.
 */
private fun ApiResponse<*>.copyError(): ApiResponse<UserPropHonorReply> = ApiResponse<UserPropHonorReply>(code, message, null).also {
    it.apiError = apiError
}
