/*
 * Waits up to ten seconds for the gateway to settle, then maps its state to one theme-list
 * response and emits that response's data to the collector. An authenticated gateway, or a failure
 * that was only a cancellation, leads to a room theme sync request. Other failures become an error
 * response, idle or loading gives pending, and a timeout gives not-started.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.gatewayCompleteState
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.network.needsGatewayRetry
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomMyThemeModel
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.FetchPolicy
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeoutOrNull
import com.norrira.ludochat.network.DelegatingErrorListener

private class OwnerThemeViewModelGetRoomOwnerThemeList1(
	private val roomId: Long,
	private val getShopTime: Long
) {
	suspend fun invoke(collector: FlowCollector<RoomMyThemeModel?>) {
		val requestOptions = FetchPolicy.RetryCountPolicy()
		// A timeout yields null, which the when below maps to notStarted.
		val gatewayState = withTimeoutOrNull(10_000.milliseconds) {
			gatewayCompleteState()
		}

		// Logs in first when there is no account, then requests with one retry after a gateway refresh.
		suspend fun requestThemeList(): ApiResponse<RoomMyThemeModel> {
			if (AccountManager.getGatewayLoginModel() == null) {
				val loginResponse = GatewayLoginOperate.refreshGatewayLogin()
				if (!loginResponse.isSuccess()) {
					// Copies code, message and apiError so the login failure reaches the collector
					// typed as a theme response.
					return ApiResponse<RoomMyThemeModel>(loginResponse.code, loginResponse.message, null).apply {
						apiError = loginResponse.apiError
					}
				}
			}
			val requestTracker = DelegatingErrorListener(null)
			val request: suspend () -> ApiResponse<RoomMyThemeModel> = {
				syncRoomMyTheme(requestOptions, requestTracker, true, roomId, getShopTime)
			}
			var result: ApiResponse<RoomMyThemeModel> = ApiResponse.empty()
			val maxAttempts = 2
			var attempt = 0
			// Example: a retryable first result sets attempt to 1, refreshes the gateway and calls
			// again. A retryable second result sets attempt to 2 and ends the loop without a
			// refresh, returning that result.
			while (attempt < maxAttempts) {
				result = request()
				if (!needsGatewayRetry(result)) break
				attempt++
				if (attempt != maxAttempts) {
					GatewayLoginOperate.refreshGatewayLogin()
				}
			}
			return result
		}

		val response: ApiResponse<RoomMyThemeModel> = when (gatewayState) {
			is GatewayLoginOperate.IdleState,
			GatewayLoginOperate.LoadingState -> {
				ApiResponse.empty()
			}

			is GatewayLoginOperate.SuccessState -> {
				requestThemeList()
			}

			is GatewayLoginOperate.ErrorState -> {
				val errorResponse = gatewayState.errorResponse
				// Only a cancellation still gets a request; any other failure is returned without
				// one.
				if (!errorResponse.isCancellationException()) {
					ApiResponse<RoomMyThemeModel>(errorResponse.code, errorResponse.message, null).apply {
						apiError = errorResponse.apiError
					}
				} else {
					requestThemeList()
				}
			}

			null -> {
				ApiResponse.empty()
			}
		}
		collector.emit(response.data)
	}
}
