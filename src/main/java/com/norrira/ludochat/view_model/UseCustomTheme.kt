package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository

import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.network.needsGatewayRetry
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.ApiErrorListener
import com.norrira.ludochat.network.gatewayCompleteState
import com.norrira.ludochat.ext_fun.syncPremiseGateway
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.milliseconds

/**
 * Waits for the gateway login to settle and maps the outcome to one ApiResponse<Int>. The shop
 * sync runs only after a cancelled failure or a retry request. Exactly one normalized result is
 * emitted into the collector.
 */
suspend fun FlowCollector<ApiResponse<Int>>.useCustomTheme(
    specialHandler: ApiErrorListener,
    shopId: Int,
) {

    val result: ApiResponse<Int> = run {
        val options = FetchPolicy.RetryCountPolicy()
        // If the login state does not settle within 10000 ms, user is null and the null branch
        // below yields a failure response.
        val user = withTimeoutOrNull(10000.milliseconds) {
                gatewayCompleteState()
            }
        when (user) {
            is GatewayLoginOperate.LoadingState,
            GatewayLoginOperate.IdleState -> ApiResponse.unknown()

            is GatewayLoginOperate.ErrorState -> {
                val error = user.errorResponse
                // A cancelled login is treated as recoverable and goes on to the sync. Any other
                // failure is returned directly, with its code, message and apiError copied into
                // the Int response.
                if (error.isCancellationException()) {
                    // With no account, the gateway is fetched first. A failed fetch ends the run
                    // block early with that fetch's code, message and apiError, so no sync is
                    // attempted.
                    if (AccountManager.getGatewayLoginModel() == null) {
                        val gateWayResult = GatewayLoginOperate.refreshGatewayLogin()
                        if (!gateWayResult.isSuccess()) return@run ApiResponse<Int>(
                            gateWayResult.code,
                            gateWayResult.message,
                            null
                        ).apply { apiError = gateWayResult.apiError }

                    }
                    syncWithRetries(options, DelegatingErrorListener(specialHandler), shopId)
                } else {
                    return@run ApiResponse<Int>(
                        error.code,
                        error.message,
                        null
                    ).apply { apiError = error.apiError }
                }
            }

            is GatewayLoginOperate.SuccessState -> {
                if (AccountManager.getGatewayLoginModel() == null) {
                    val gateWayResult = GatewayLoginOperate.refreshGatewayLogin()
                    if (!gateWayResult.isSuccess()) return@run ApiResponse<Int>(
                        gateWayResult.code,
                        gateWayResult.message,
                        null
                    ).apply { apiError = gateWayResult.apiError }


                }
                syncWithRetries(options, DelegatingErrorListener(specialHandler), shopId)
            }

            // Reached only on the timeout above.
            null -> ApiResponse.unknown()



        }
    }

    // Normalize the result before emitting it
    emit(result)
}

private suspend inline fun syncWithRetries(
    retryConfig: FetchPolicy.RetryCountPolicy,
    handlerError: DelegatingErrorListener,
    shopId: Int,
): ApiResponse<Int> {
    // Trace: if the first call is retryable, retrys becomes 1, the gateway is refetched and the
    // sync runs again. If that is still retryable, retrys becomes 2, nothing is refetched and the
    // loop breaks. That gives at most two sync calls with one refetch between them.
    var retrys = 0
    var response = syncPremiseGateway(retryConfig, handlerError, true) { RoomGatewayProtoRepository.usedRoomCustomThemeByShopId(shopId) }

    // Retry only if the error is retryable and limit retries to 2 attempts.
    while (needsGatewayRetry(response)) {
        retrys++
        if (retrys != 2) {
            // The refetch result is not checked; the next sync runs either way.
            GatewayLoginOperate.fetchGateWay()
        }

        if (retrys >= 2) {
            // Exit loop after 2 retries, avoiding further attempts
            break
        }

        // Retry the network operation with the same arguments
        response = syncPremiseGateway(retryConfig, handlerError, true) { RoomGatewayProtoRepository.usedRoomCustomThemeByShopId(shopId) }
    }

    // This is the last response seen, which may still be a retryable error.
    return response
}
