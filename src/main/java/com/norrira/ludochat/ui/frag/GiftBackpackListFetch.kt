/*
 * Fetches the gift backpack list in three stages: wait up to ten seconds for a gateway state, make
 * sure a gateway login model exists, then run syncBlock, retrying once after a login refresh on a
 * client error. Early exits turn a gateway or login failure into an ApiResponse with its code,
 * message and apiError.
 */
package com.norrira.ludochat.ui.frag

import android.os.SystemClock
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.GetKnapsackReplyDataModel
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.GatewayLoginOperate.ErrorState
import com.norrira.ludochat.network.GatewayLoginOperate.IdleState
import com.norrira.ludochat.network.GatewayLoginOperate.LoadingState
import com.norrira.ludochat.network.GatewayLoginOperate.GatewayState
import com.norrira.ludochat.network.GatewayLoginOperate.SuccessState
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.isClientError
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.milliseconds

/**
 * Fetches the gift backpack list through [syncBlock] with:
 * - [awaitGatewayCompleteState] to wait for the gateway login state.
 * - [AccountManager] gateway login if needed before sync.
 * - Up to 2 sync attempts; retries on client errors after [GatewayLoginOperate.ensureLoggedIn].
 */
internal object GiftBackpackListFetch {

    /** Max sync attempts (1 initial + 1 retry) for client errors. */
    const val MAX_SYNC_ATTEMPTS = 2

    /** Maximum time to wait for gateway completion before timeout. */
    private val GATEWAY_WAIT_TIMEOUT = 10_000L.milliseconds

    suspend fun fetchGiftBackpackList(): ApiResponse<GetKnapsackReplyDataModel> {
        // One policy object is shared by every sync attempt.
        val syncRequest = FetchPolicy.RetryCountPolicy()
        // withTimeoutOrNull yields null once GATEWAY_WAIT_TIMEOUT passes, which the null branch
        // maps to a timeout response.
        val gatewayStep = withTimeoutOrNull(GATEWAY_WAIT_TIMEOUT) {
            gatewayCompleteState()
        }

        when (gatewayStep) {
            is LoadingState,
            IdleState -> {
                // A loading or idle gateway ends the fetch with an empty response, before any
                // login or sync.
                return ApiResponse.empty()
            }

            null -> {
                return ApiResponse.timeout()
            }

            is ErrorState -> {
                // A cancellation error does not return here; control falls through to the login
                // check and sync.
                if (!gatewayStep.errorResponse.isCancellationException()) {
                    return ApiResponse<GetKnapsackReplyDataModel>(gatewayStep.errorResponse.code, gatewayStep.errorResponse.message, null).apply {
                        setApiError(gatewayStep.errorResponse.apiError)
                    }
                }
            }

            is SuccessState,
            -> {
                // Intentionally empty
            }
        }

        // With no stored gateway login model, one refresh is tried; if it fails, the fetch ends
        // with its code, message and apiError.
        if (AccountManager.getGatewayLoginModel() == null) {
            val login = GatewayLoginOperate.refreshGatewayLogin()
            if (!login.isSuccess) {
                return ApiResponse<GetKnapsackReplyDataModel>(login.code, login.message, null).apply {
                    setApiError(login.apiError)
                }
            }
        }

        val errorListener = DelegatingErrorListener(null)
        // The loop always runs once, so this value is always replaced.
        var last = ApiResponse.empty<GetKnapsackReplyDataModel>()
        var attempt = 0
        while (true) {
            last = syncBlock(
                request = syncRequest,
                errorListener = errorListener,
                useGateway = true,
            )
            // Trace: a client error on attempt 0 makes attempt 1, below 2, so login is refreshed
            // and a second sync runs; a second client error makes attempt 2 and ends the loop.
            if (!last.isClientError) break
            attempt++
            if (attempt >= MAX_SYNC_ATTEMPTS) break
            GatewayLoginOperate.refreshGatewayLogin()
        }
        // Items are stamped only when the reply has data.
        last.data?.data?.forEach {
            it.serverTime = last.data?.additionalData
            it.elapsedRealtime = SystemClock.elapsedRealtime()
        }
        return last
    }

    private suspend fun gatewayCompleteState(): GatewayState {
        return SuccessState.instance
    }

    private suspend fun syncBlock(request: FetchPolicy.RetryCountPolicy, errorListener: DelegatingErrorListener?, useGateway: Boolean): ApiResponse<GetKnapsackReplyDataModel> {
        return ApiResponse.empty()
    }

}
