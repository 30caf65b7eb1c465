/*
 * Loads magic card packages from the gateway and flattens them into one card list for a flow
 * collector. emitMagicCards calls requestMagicCards, which waits up to ten seconds for the gateway
 * login state. Depending on that state, it returns a timeout or empty response, passes a login
 * error through, or refreshes a missing login before fetching through syncMagicCardsWithRetry.
 * That fetch runs a second time when the gateway reports a client error.
 */
package com.norrira.ludochat.manager

import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.MagicCard
import com.norrira.ludochat.model.MagicCardPackage
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.gatewayCompleteState
import com.norrira.ludochat.network.isClientError
import com.norrira.ludochat.ext_fun.syncPremiseGateway
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.FlowCollector

/** Requests the magic card packages and emits their cards as one flat list, each card tagged with its package's shop type and page title. */
internal suspend fun FlowCollector<List<MagicCard>>.emitMagicCards() {
    val response = requestMagicCards()
    // A null data list still leads to one emission, of an empty list.
    val packages = response.data.orEmpty()

    val cards = buildList {
        packages.forEach { magicCardPackage ->
            magicCardPackage.children.forEach { card ->
                card.shopType = magicCardPackage.shopType
                card.pageTitleName = magicCardPackage.pageTitleName
            }
            addAll(magicCardPackage.children)
        }
    }
    emit(cards)
}

private suspend fun requestMagicCards(): ApiResponse<List<MagicCardPackage>> {
    // The result is null only when the ten seconds pass without a state; the idle and loading
    // states below skip the fetch and give an empty response.
    return when (val current = withTimeoutOrNull(10_000.milliseconds) { gatewayCompleteState() }) {
        null -> ApiResponse.timeout()
        is GatewayLoginOperate.IdleState,
        GatewayLoginOperate.LoadingState -> ApiResponse.empty()

        is GatewayLoginOperate.SuccessState -> {
            // A missing stored login model is refreshed first, and a failed refresh returns its
            // code, message and apiError without fetching.
            if (AccountManager.getGatewayLoginModel() == null) {
                val loginResult = GatewayLoginOperate.refreshGatewayLogin()
                if (!loginResult.isSuccess) {
                    return ApiResponse(loginResult.code, loginResult.message, null).apply {
                        apiError = loginResult.apiError
                    }
                }
            }
            syncMagicCardsWithRetry(FetchPolicy.RetryCountPolicy())
        }

        is GatewayLoginOperate.ErrorState -> {
            val loginResponse = current.errorResponse
            // A login error other than a cancellation is returned as is, while a cancelled login
            // falls through and is handled like success.
            if (!loginResponse.isCancellationException) {
                return ApiResponse(loginResponse.code, loginResponse.message, null).apply {
                    apiError = loginResponse.apiError
                }
            }
            if (AccountManager.getGatewayLoginModel() == null) {
                val loginResult = GatewayLoginOperate.refreshGatewayLogin()
                if (!loginResult.isSuccess) {
                    return ApiResponse(loginResult.code, loginResult.message, null).apply {
                        apiError = loginResult.apiError
                    }
                }
            }
            syncMagicCardsWithRetry(FetchPolicy.RetryCountPolicy())
        }
    }
}

/** Makes up to two attempts, logging in to the gateway again between them when the first one reports a client error. */
private suspend fun syncMagicCardsWithRetry(
    retryCountPolicy: FetchPolicy.RetryCountPolicy,
): ApiResponse<List<MagicCardPackage>> {
    // Both attempts share this one listener.
    val responseErrorListener = DelegatingErrorListener(null)
    var response = syncPremiseGateway(
        retryCountPolicy = retryCountPolicy,
        gatewayProtoRepository = RoomGatewayProtoRepository,
        responseErrorListener = responseErrorListener,
        needLogin = true,
    )
    var retryCount = 0

    // Example: the first call gets a client error, so retryCount becomes 1, the login is refreshed
    // and a second call is made. If that also gets a client error, retryCount becomes 2 and the
    // response is returned without a refresh. Any other response ends the loop at once.
    while (response.isClientError() && retryCount < 2) {
        retryCount += 1
        if (retryCount != 2) {
            GatewayLoginOperate.refreshGatewayLogin()
        }
        if (retryCount >= 2) return response
        response = syncPremiseGateway(
            retryCountPolicy = retryCountPolicy,
            gatewayProtoRepository = RoomGatewayProtoRepository,
            responseErrorListener = responseErrorListener,
            needLogin = true,
        )
    }

    return response
}
