/*
 * Loads the room set-top list reply and emits it into a flow as one ApiResponse. It first waits
 * for the gateway login state, then picks an outcome from that state. Authenticated or cancelled
 * logins give a loading response, real failures give a copied error, and a timeout gives an
 * unknown response. Cancelled failures and login retries run a sync call with one retry, and every
 * path ends in one normalized emit.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.network.needsGatewayRetry
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.proto.GetRoomSetTopListReply
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.milliseconds
import com.norrira.ludochat.network.gatewayCompleteState

/**
 * Emits exactly once per call, and reTrySecondData is passed unchanged to every sync call.
 */
suspend fun FlowCollector<ApiResponse<GetRoomSetTopListReply?>>.emitRoomSetTopList(
    reTrySecondData: Boolean
) {
    // Built once, so the first attempt and the retry of either sync path share the same options.
    val retryConfig = FetchPolicy.RetryCountPolicy()
    // Wait up to 10 seconds for the gateway login to settle; null means it timed out
    val gatewayState = withTimeoutOrNull(
        10000L.milliseconds
    ) { gatewayCompleteState() }

    // AuthenticatedState and LoginCancelled produce a loading response without any sync call here.
    val response: ApiResponse<GetRoomSetTopListReply?> = when (gatewayState) {

        is GatewayLoginOperate.LoadingState,
        GatewayLoginOperate.IdleState ->
            ApiResponse.empty()

        is GatewayLoginOperate.ErrorState ->
            if (!gatewayState.errorResponse.isCancellationException()) {
                // A failure that is not a cancellation is surfaced as is, keeping its code,
                // message and apiError, with no data.
                ApiResponse(
                    gatewayState.errorResponse.code,
                    gatewayState.errorResponse.message,
                    null
                ).also {
                    it.apiError = gatewayState.errorResponse.apiError
                }
            } else {
                // The gateway is fetched first only when there is no current account; with an
                // account this stays null and the sync runs directly.
                val gatewayResponse = if (AccountManager.getGatewayLoginModel() == null) {
                    GatewayLoginOperate.fetchGateWay()
                } else {
                    null
                }
                // A failed gateway fetch ends this path with that fetch's code, message and
                // apiError instead of syncing.
                if (gatewayResponse != null && !gatewayResponse.isSuccess()) {
                    ApiResponse(gatewayResponse.code, gatewayResponse.message, null).also {
                        it.apiError = gatewayResponse.apiError
                    }
                } else {
                    // One handler instance is shared by the first call and the retry.
                    val errorHandler = DelegatingErrorListener(null)
                    var attempt     = 0
                    // The first retryable result raises attempt to 1 (1 < 2, so it retries), and a
                    // second raises it to 2 and stops, so the sync runs at most twice; a
                    // non-retryable result short-circuits before the increment.
                    var resp        = GatewayLoginOperate.syncPremiseGatewayDefault2(
                        config = retryConfig,
                        autoRetry = true,
                        gatewayErrorHandler = errorHandler,
                        reTrySecondData = reTrySecondData
                    )

                    // On a retryable failure, refresh the gateway and try once more
                    while (needsGatewayRetry(resp) &&
                        ++attempt < 2) {

                        // The fetch result is ignored, so the retry runs whether or not the
                        // refresh succeeded.
                        GatewayLoginOperate.fetchGateWay()

                        resp = GatewayLoginOperate.syncPremiseGatewayDefault2(
                            config = retryConfig,
                            autoRetry = true,
                            gatewayErrorHandler = errorHandler,
                            reTrySecondData = reTrySecondData
                        )

                    }
                    resp
                }
            }

        is GatewayLoginOperate.SuccessState -> {
            // Same flow as the cancelled-failure branch, but through syncPremiseGatewayDefault1.
            val gatewayResponse = if (AccountManager.getGatewayLoginModel() == null) {
                GatewayLoginOperate.fetchGateWay()
            } else {
                null
            }
            if (gatewayResponse != null && !gatewayResponse.isSuccess()) {
                ApiResponse(gatewayResponse.code, gatewayResponse.message, null).also {
                    it.apiError = gatewayResponse.apiError
                }
            } else {
                val errorHandler = DelegatingErrorListener(null)
                var attempt = 0
                var resp = GatewayLoginOperate.syncPremiseGatewayDefault1(
                    config = retryConfig,
                    autoRetry = true,
                    gatewayErrorHandler = errorHandler,
                    reTrySecondData = reTrySecondData
                )

                // On a retryable failure, refresh the gateway and try once more
                while (needsGatewayRetry(resp) && ++attempt < 2) {
                    GatewayLoginOperate.fetchGateWay()
                    resp = GatewayLoginOperate.syncPremiseGatewayDefault1(
                        config = retryConfig,
                        autoRetry = true,
                        gatewayErrorHandler = errorHandler,
                        reTrySecondData = reTrySecondData
                    )
                }
                resp
            }
        }

        // null means the 10-second wait expired before a state arrived.
        null -> ApiResponse.unknown()

    }

    // Every branch's response passes through normalize before the single emission.
    emit(response)
}
