/*
 * Builds the flow body that emits one room-activities response for the given room id. It first
 * waits up to ten seconds for the gateway login state, then picks a result from that state. The
 * result is either an empty, timeout or error response, or a fetch through fetchEval. The chosen
 * response goes through getOrThrow before it is emitted.
 */
package com.norrira.ludochat.roomchat.case_

import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomActivitiesListModel
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.gatewayCompleteState
import com.norrira.ludochat.network.getOrThrow
import com.norrira.ludochat.network.isClientError
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.milliseconds

// Flow 块：统一走网关登录 + 自动重登重试
internal class RoomActivityApiFlowBlock(
	private val roomId: Long
) : suspend FlowCollector<ApiResponse<RoomActivitiesListModel>>.() -> Unit {
	override suspend fun invoke(flowCollector: FlowCollector<ApiResponse<RoomActivitiesListModel>>) {
		val fetchPolicy = FetchPolicy.RetryCountPolicy()
		// 网关登录失败或超时时是否仍继续请求
		val ignoreGatewayFailure = false
		// A null result means the gateway state did not complete within 10,000 ms.
		val gatewayState = withTimeoutOrNull(10_000.milliseconds) { gatewayCompleteState() }
		val resp: ApiResponse<RoomActivitiesListModel> =
			when (gatewayState) {
				is GatewayLoginOperate.LoadingState,
				GatewayLoginOperate.IdleState -> ApiResponse.empty()
				is GatewayLoginOperate.SuccessState -> {
					// Login is refreshed only when no gateway login model is stored; a null
					// loginResult means the fetch goes ahead.
					val loginResult = if (AccountManager.getGatewayLoginModel() == null) GatewayLoginOperate.refreshGatewayLogin() else null
					if (loginResult != null && !loginResult.isSuccess()) ApiResponse<RoomActivitiesListModel>(loginResult.code, loginResult.message, null).also { it.apiError = loginResult.apiError }
					else fetchEval(fetchPolicy)
				}
				is GatewayLoginOperate.ErrorState -> {
					val failure = gatewayState.errorResponse
					// A cancellation error falls through to the same refresh-and-fetch path as
					// success.
					if (!ignoreGatewayFailure && !failure.isCancellationException()) ApiResponse<RoomActivitiesListModel>(failure.code, failure.message, null).also { it.apiError = failure.apiError }
					else {
						val loginResult = if (AccountManager.getGatewayLoginModel() == null) GatewayLoginOperate.refreshGatewayLogin() else null
						if (loginResult != null && !loginResult.isSuccess()) ApiResponse<RoomActivitiesListModel>(loginResult.code, loginResult.message, null).also { it.apiError = loginResult.apiError }
						else fetchEval(fetchPolicy)
					}
				}
				null -> {
					if (ignoreGatewayFailure) {
						val loginResult = if (AccountManager.getGatewayLoginModel() == null) GatewayLoginOperate.refreshGatewayLogin() else null
						if (loginResult != null && !loginResult.isSuccess()) ApiResponse<RoomActivitiesListModel>(loginResult.code, loginResult.message, null).also { it.apiError = loginResult.apiError }
						else fetchEval(fetchPolicy)
					} else {
						ApiResponse.timeout()
					}
				}
			}
		flowCollector.emit(resp.getOrThrow())
	}

	// 最多请求两次，首次返回需重登的错误时重新登录后再试
	private suspend fun fetchEval(
		fetchPolicy: FetchPolicy.RetryCountPolicy
	): ApiResponse<RoomActivitiesListModel> {
		// One listener instance is passed to both attempts.
		val crossLevelListener = DelegatingErrorListener(null)
		var emission =
			roomActivityRequest(
				fetchPolicy,
				crossLevelListener,
				true,
				roomId,
				).invoke()
		var tryCount = 1
		// For example, if the first call is a client error, tryCount becomes 2, login is refreshed
		// and one retry runs. The loop then stops whatever the retry returns.
		while (emission.isClientError() && tryCount < 2) {
			tryCount++
			GatewayLoginOperate.refreshGatewayLogin()
			emission =
				roomActivityRequest(
					fetchPolicy,
					crossLevelListener,
					true,
					roomId,
					).invoke()
		}
		return emission
	}
}
