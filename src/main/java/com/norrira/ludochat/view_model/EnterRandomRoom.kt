/*
 * Publishes one ApiResponse for a random-room entry request into the receiving LiveData. The
 * extension waits up to 10 seconds for the gateway to reach a completed state, makes sure a
 * gateway login model exists, and then hands off to syncWithRetry. That helper repeats the room
 * call after a fresh login when the server answers with a client error. Every path ends with a
 * single assignment to value.
 */
package com.norrira.ludochat.view_model

import androidx.lifecycle.MutableLiveData
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomRandomModel
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.GatewayLoginOperate.ErrorState
import com.norrira.ludochat.network.GatewayLoginOperate.IdleState
import com.norrira.ludochat.network.GatewayLoginOperate.LoadingState
import com.norrira.ludochat.network.GatewayLoginOperate.SuccessState
import com.norrira.ludochat.network.gatewayCompleteState
import com.norrira.ludochat.network.isClientError
import com.norrira.ludochat.ext_fun.syncPremiseGateway
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Attempt counter limit for the retry loop; when the counter reaches 2 the loop stops without
 * refreshing, so the room is requested twice at most.
 */
private const val SYNC_RETRIES_AFTER_PREMISE = 2

internal suspend fun MutableLiveData<ApiResponse<RoomRandomModel>>.enterRandomRoom() {
    val policy = FetchPolicy.RetryCountPolicy()
    val skipPolicyRetryAfterThisSync = false

    // withTimeoutOrNull yields null if gatewayCompleteState has not returned within 10,000 ms, and
    // the null branch maps that to a timeout response.
    when (val state = withTimeoutOrNull(10_000.milliseconds) { gatewayCompleteState() }) {
        null -> {
            if (!skipPolicyRetryAfterThisSync) {
                value = ApiResponse.timeout()
                return
            }
            if (AccountManager.getGatewayLoginModel() == null) {
                val login = GatewayLoginOperate.refreshGatewayLogin()
                if (!login.isSuccess) {
                    value = ApiResponse<RoomRandomModel>(login.code, login.message, null)
                        .apply { apiError = login.apiError }
                    return
                }
            }
        }
        is LoadingState, IdleState -> {
            value = ApiResponse.empty()
            return
        }
        is SuccessState -> {
            // A missing login model triggers a refresh; if it fails, its code, message and
            // apiError are copied into the published response.
            if (AccountManager.getGatewayLoginModel() == null) {
                val login = GatewayLoginOperate.refreshGatewayLogin()
                if (!login.isSuccess) {
                    value = ApiResponse<RoomRandomModel>(login.code, login.message, null)
                        .apply { apiError = login.apiError }
                    return
                }
            }
        }
        is ErrorState -> {
            // A cancellation error is handled like success and goes on to the room call; any other
            // gateway error is published as it is.
            if (skipPolicyRetryAfterThisSync || state.errorResponse.isCancellationException()) {
                if (AccountManager.getGatewayLoginModel() == null) {
                    val login = GatewayLoginOperate.refreshGatewayLogin()
                    if (!login.isSuccess) {
                        value = ApiResponse<RoomRandomModel>(login.code, login.message, null)
                            .apply { apiError = login.apiError }
                        return
                    }
                }
            } else {
                val error = state.errorResponse
                value = ApiResponse<RoomRandomModel>(error.code, error.message, null)
                    .apply { apiError = error.apiError }
                return
            }
        }
    }

    // value is set directly, so this must run on the main thread, as LiveData.setValue requires.
    value = syncWithRetry(policy)
}

// On a client error, logs in again and repeats the sync until the attempts run out.
private suspend fun syncWithRetry(policy: FetchPolicy): ApiResponse<RoomRandomModel> {
    // The same listener is passed to every attempt.
    val listener = DelegatingErrorListener(null)
    var lastResponse = EnterRandomRoomGatewayCall(policy, listener, true)()
    // Any result other than a client error, success included, is returned without a retry.
    if (!lastResponse.isClientError()) return lastResponse

    var premiseAttempt = 0
    while (lastResponse.isClientError()) {
        premiseAttempt++
        if (premiseAttempt != SYNC_RETRIES_AFTER_PREMISE) {
            // The refresh result is not checked; the next call's outcome decides whether the loop
            // continues.
            GatewayLoginOperate.refreshGatewayLogin()
        }
        if (premiseAttempt >= SYNC_RETRIES_AFTER_PREMISE) {
            break
        }
        lastResponse = EnterRandomRoomGatewayCall(policy, listener, true)()
    }
    return lastResponse
}
