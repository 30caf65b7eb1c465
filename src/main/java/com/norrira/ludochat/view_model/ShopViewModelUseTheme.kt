/*
 * Runs one shop "use theme" request after checking gateway login state, and emits exactly one
 * ApiResponse to the collector. emitShopTheme waits for the gateway state, then either refreshes
 * login and syncs, returns an empty response, copies a failure, or reports not logged in.
 * retriedShopSync wraps the request in DelegatingErrorListener and repeats it on retryable results,
 * while failureOf turns a failed login into a shop response without data.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.syncPremiseGateway
import com.norrira.ludochat.network.needsGatewayRetry
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.ShopResultModel
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.ApiErrorListener
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import com.norrira.ludochat.network.gatewayCompleteState

internal suspend fun FlowCollector<ApiResponse<ShopResultModel>>.emitShopTheme(
    specialHandler: ApiErrorListener,
    shopId: Int
) {
    val config = FetchPolicy.RetryCountPolicy()
    val result: ApiResponse<ShopResultModel>
    // If the gateway state is not ready within ten seconds this yields null, which the null branch
    // reports as not logged in.
    val state = withTimeoutOrNull(10000L.toDuration(DurationUnit.MILLISECONDS)) {
        gatewayCompleteState()
    }
    when (state) {
        is GatewayLoginOperate.SuccessState -> {
            // The gateway is fetched only when no account exists; with an account, login stays
            // null and the sync runs directly.
            val login = if (AccountManager.getGatewayLoginModel() == null) {
                GatewayLoginOperate.refreshGatewayLogin()
            } else {
                null
            }
            // A null or successful login both go on to the sync; only a fetch that reports failure
            // stops here.
            result = if (login != null && !login.isSuccess()) {
                failureOf(login)
            } else {
                retriedShopSync(config, specialHandler, shopId)
            }
        }

        is GatewayLoginOperate.LoadingState, GatewayLoginOperate.IdleState -> {
            result = ApiResponse.empty()
        }

        is GatewayLoginOperate.ErrorState -> {
            // A cancelled failure is handled like LoginRetry, while any other failure is passed on
            // unchanged.
            if (state.errorResponse.isCancellationException()) {
                val login = if (AccountManager.getGatewayLoginModel() == null) {
                    GatewayLoginOperate.refreshGatewayLogin()
                } else {
                    null
                }
                result = if (login != null && !login.isSuccess()) {
                    failureOf(login)
                } else {
                    retriedShopSync(config, specialHandler, shopId)
                }
            } else {
                result = failureOf(state.errorResponse)
            }
        }

        null -> {
            result = ApiResponse.timeout<ShopResultModel>()
        }
    }
    emit(result)
}

/** Copies code, message and API error of [source] into a result without data. */
private fun failureOf(source: ApiResponse<*>): ApiResponse<ShopResultModel> {
    val failure = ApiResponse<ShopResultModel>(source.code, source.message, null)
    failure.apiError = source.apiError
    return failure
}

private suspend fun retriedShopSync(
    config: FetchPolicy.RetryCountPolicy,
    specialHandler: ApiErrorListener,
    shopId: Int
): ApiResponse<ShopResultModel> {
    val handler = DelegatingErrorListener(specialHandler)
    val sync: suspend () -> ApiResponse<ShopResultModel> = {
        syncPremiseGateway(config, handler, true) { RoomGatewayProtoRepository.useTheme(shopId) }
    }
    // Up to two attempts; the gateway is fetched again between them.
    val maxRetryCount = 2
    var retryCount = 0
    var nextResult = sync()
    while (needsGatewayRetry(nextResult)) {
        retryCount++
        if (retryCount != maxRetryCount) {
            GatewayLoginOperate.refreshGatewayLogin()
        }
        if (retryCount >= maxRetryCount) {
            break
        }
        nextResult = sync()
    }
    // After the loop ends, this is either the first non-retryable result or the second attempt's
    // result.
    return nextResult
}
