/*
 * Loads one page of the rooms the user has joined and emits the result into a LiveData scope.
 * invoke calls loadRooms, which waits for the gateway login state and picks one outcome: a loading
 * response, a copied error, noGateway, or a room request. Before requesting, it fetches the
 * gateway whenever no account is current, then sends the request through retry with two attempts.
 * Only the response's data reaches the observer, so its code and message are dropped.
 */
package com.norrira.ludochat

import androidx.lifecycle.LiveDataScope
import com.norrira.ludochat.network.needsGatewayRetry
import com.norrira.games.service.ludochat.data.RoomInfo2GameModel
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.FetchPolicy
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.milliseconds
import com.norrira.ludochat.network.gatewayCompleteState

internal class JoinedRoomListBlock(
    private val pullToRefresh: Boolean,
    private val pageIndex: Int,
) {
    /**
     * As an operator, an instance can be called like a function; every outcome, loading and errors
     * included, emits only response.data.
     */
    suspend operator fun invoke(scope: LiveDataScope<List<RoomInfo2GameModel>?>) {
        val response = loadRooms()
        scope.emit(response.data)
    }

    private suspend fun loadRooms(): ApiResponse<List<RoomInfo2GameModel>> {
        val syncOptions = FetchPolicy.RetryCountPolicy()
        // Waits up to ten seconds for the gateway login to settle; null on timeout.
        when (
            val gatewayState =
                withTimeoutOrNull(10_000L.milliseconds) {
                    gatewayCompleteState()
                }
        ) {
            is GatewayLoginOperate.IdleState,
            GatewayLoginOperate.LoadingState,
            -> return ApiResponse.empty()

            is GatewayLoginOperate.SuccessState -> {
                // Even after a successful login, a missing account triggers another gateway fetch;
                // if that fetch fails, its error is returned without data.
                if (AccountManager.getGatewayLoginModel() == null) {
                    val authResponse = GatewayLoginOperate.refreshGatewayLogin()
                    if (!authResponse.isSuccess) {
                        return errorCopy(authResponse)
                    }
                }
                // One handler instance is shared by every attempt inside retry.
                val errorHandler = DelegatingErrorListener(null)
                return retry(2) { requestRooms(syncOptions, errorHandler) }
            }

            is GatewayLoginOperate.ErrorState -> {
                // On a normal load, a non-cancellation gateway error is returned at once.
                // Pull-to-refresh, or a cancelled login, instead continues exactly like the
                // success path.
                if (!pullToRefresh) {
                    val errorResponse = gatewayState.errorResponse
                    if (!errorResponse.isCancellationException) {
                        return errorCopy(errorResponse)
                    }
                }
                if (AccountManager.getGatewayLoginModel() == null) {
                    val authResponse = GatewayLoginOperate.refreshGatewayLogin()
                    if (!authResponse.isSuccess) {
                        return errorCopy(authResponse)
                    }
                }
                val errorHandler = DelegatingErrorListener(null)
                return retry(2) { requestRooms(syncOptions, errorHandler) }
            }

            // A null state means the ten-second wait timed out; only pull-to-refresh still tries
            // the request.
            null -> {
                if (pullToRefresh) {
                    if (AccountManager.getGatewayLoginModel() == null) {
                        val authResponse = GatewayLoginOperate.refreshGatewayLogin()
                        if (!authResponse.isSuccess) {
                            return errorCopy(authResponse)
                        }
                    }
                    val errorHandler = DelegatingErrorListener(null)
                    return retry(2) { requestRooms(syncOptions, errorHandler) }
                } else {
                    return ApiResponse.unknown()
                }
            }
        }
    }

    private suspend fun requestRooms(
        syncOptions: FetchPolicy.RetryCountPolicy,
        errorHandler: DelegatingErrorListener,
    ): ApiResponse<List<RoomInfo2GameModel>> =
        retryJoinedRoomList(syncOptions, errorHandler, true, pageIndex)

    // Repeats the request while its failure is retryable, refreshing the gateway login before every further attempt.
    private suspend fun retry(
        attempts: Int,
        request: suspend () -> ApiResponse<List<RoomInfo2GameModel>>,
    ): ApiResponse<List<RoomInfo2GameModel>> {
        var response = request()
        var retryCount = 0
        // With attempts = 2, a first retryable failure makes retryCount 1, refetches the gateway
        // and repeats the request. A second retryable failure makes retryCount 2, skips the
        // refetch and breaks, so this sends at most two requests and one refetch.
        while (needsGatewayRetry(response)) {
            retryCount += 1
            if (retryCount != attempts) {
                GatewayLoginOperate.fetchGateWay()
            }
            if (retryCount >= attempts) {
                break
            }
            response = request()
        }
        return response
    }

    // Keeps code, message and API error of a failed response, without its data.
    private fun <T> errorCopy(source: ApiResponse<*>): ApiResponse<T> {
        // Data is always null, so the type parameter can change freely.
        val copy = ApiResponse<T>(source.code, source.message, null)
        copy.apiError = source.apiError
        return copy
    }
}
